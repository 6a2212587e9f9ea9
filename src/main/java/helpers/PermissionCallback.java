/*
 * When the permission is granted, calls the first of the activity's pending callables. Any
 * exception it throws, or an IndexOutOfBoundsException from an empty list, is logged and not
 * passed on.
 */
package helpers;

import android.util.Log;

import com.dorvarex.calculatorvault.gallery.ui.BaseActivity;

import utils.PermissionRequester;

/** Kind 1: the camera permission is granted, so the pending work runs. */
public final class PermissionCallback implements PermissionRequester.Callback {
    public final BaseActivity activity;
    public final int kind;

    public PermissionCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGranted() {
        try {
            activity.getPendingCallables().get(0).call();
        } catch (Exception e) {
            Log.e("PermissionCallback", "pending work failed", e);
        }
    }
}
