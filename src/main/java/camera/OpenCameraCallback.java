package camera;

import com.dorvarex.calculatorvault.gallery.ui.privatecamera.PrivateCameraActivity;

import java.util.concurrent.Callable;

/** Runs once the camera permission is granted: opens the camera. */
public final class OpenCameraCallback implements Callable<Void> {
    public final PrivateCameraActivity activity;

    public OpenCameraCallback(PrivateCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() {
        activity.openCamera();
        return null;
    }
}
