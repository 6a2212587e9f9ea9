package camera;

import com.dorvarex.calculatorvault.gallery.ui.privatecamera.PrivateCameraActivity;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.TipsDialog;

import util.Prefs;

/** On "continue" the tips close, "never_show" is kept if ticked and the camera permission is asked; on cancel the screen closes. */
public final class TipsDialogListener implements TipsDialog.Listener {
    public final PrivateCameraActivity activity;
    public final TipsDialog dialog;

    public TipsDialogListener(PrivateCameraActivity activity, TipsDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChoice(boolean accepted) {
        dialog.dismiss();
        if (!accepted) {
            activity.finish();
            return;
        }
        if (dialog.isNeverShow()) {
            Prefs.putBoolean("never_show", true);
        }
        try {
            activity.requestPermission(new OpenCameraCallback(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
