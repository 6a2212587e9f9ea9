package callbacks;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.privatecamera.PrivateCameraActivity;

/** The private camera's photos are in the vault (or the move failed): the screen closes. */
public final class CameraPhotosMovedListener implements DialogProgress.OnResultListener {
    public final PrivateCameraActivity activity;

    public CameraPhotosMovedListener(PrivateCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogResult(boolean done) {
        activity.finish();
    }
}
