/*
 * Adapts PermissionRequester's grant callback to AllFilesAccessCallback; only the grant is
 * forwarded here, as invoke(true).
 */
package requests;

import callbacks.AllFilesAccessCallback;
import utils.PermissionRequester;

public final class RequesterCallback implements PermissionRequester.Callback {
    public final AllFilesAccessCallback callback;

    public RequesterCallback(AllFilesAccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        callback.invoke(true);
    }
}
