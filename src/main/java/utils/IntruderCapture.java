/*
 * Saves a still from the front camera's preview when a wrong PIN is entered. Calls must come in
 * this order: a SurfaceListener on the TextureView calls open() once the surface exists. open()
 * then opens the first front-facing camera on the main-thread handler. After that,
 * CameraStateCallback.onOpened starts a repeating preview into the view's texture. Later,
 * capture() reads the texture's current frame and writes it into the intruder folder as a JPEG
 * named by the current millisecond time. If no front camera exists or opening fails, open() only
 * logs the failure.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import util.AppConfig;

/**
 * Shows the front camera in a hidden TextureView once its surface is ready, and saves the frame shown
 * as a photo of whoever typed a wrong PIN, at the preview's size (the view itself is 1dp).
 */
public class IntruderCapture {
    /**
     * Because this lock is static, capture() calls on every instance are serialized and two saves
     * never run at once.
     */
    public static final Object LOCK = new Object();
    /**
     * The preview buffer and the captured bitmap both use 640x480, so the saved photo has that
     * size whatever the view's size.
     */
    public static final int PREVIEW_WIDTH = 640;
    public static final int PREVIEW_HEIGHT = 480;
    public TextureView textureView;
    public Context context;
    /**
     * Set in onOpened and cleared on a disconnect or an error; it is null while no camera is open.
     */
    public CameraDevice cameraDevice;
    /**
     * textureView, context and this callback must all be set before open() runs.
     */
    public CameraStateCallback cameraStateCallback;
    /**
     * Camera and session callbacks arrive on the main thread through this handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void open() {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Stops at the first id whose lens faces front; if no lens does, no camera opens and
            // nothing is logged.
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // facing is null when the characteristic is not reported, and such cameras are
                // skipped.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    manager.openCamera(id, cameraStateCallback, handler);
                    return;
                }
            }
        } catch (CameraAccessException | SecurityException e) {
            // SecurityException covers a missing camera permission; open() returns normally either
            // way.
            Log.e("IntruderCapture", "camera not opened", e);
        }
    }

    public void capture(String enteredPin) {
        synchronized (LOCK) {
            // Reads the view's current frame scaled to 640x480; null means the texture is not
            // available yet, so nothing is saved.
            Bitmap frame = textureView.getBitmap(PREVIEW_WIDTH, PREVIEW_HEIGHT);
            if (frame == null) {
                return;
            }
            File dir = new File(AppConfig.intruderPath);
            dir.mkdirs();
            // try-with-resources closes the stream even when compress throws.
            try (FileOutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".jpg"))) {
                // JPEG quality 90 out of 100.
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                Log.e("IntruderCapture", "photo not saved", e);
            }
        }
    }

    /**
     * An inner class, so that onOpened can store the device on the enclosing instance and reach
     * its textureView.
     */
    public class CameraStateCallback extends CameraDevice.StateCallback {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            try {
                // The texture exists here only because open() runs from onSurfaceTextureAvailable;
                // opening earlier would leave it null and the next line would throw.
                SurfaceTexture texture = textureView.getSurfaceTexture();
                // Sizes the camera buffer to match what capture() reads.
                texture.setDefaultBufferSize(PREVIEW_WIDTH, PREVIEW_HEIGHT);
                Surface surface = new Surface(texture);
                CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                request.addTarget(surface);
                // The session's only output is the view's surface, which is also the request's
                // target, as the session requires.
                camera.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                        try {
                            // Repeats the preview until the session ends, keeping the texture's
                            // frame current for capture(); no per-frame callback is needed.
                            session.setRepeatingRequest(request.build(), null, null);
                        } catch (CameraAccessException | IllegalStateException e) {
                            // IllegalStateException arises when the session is closed before the
                            // request starts.
                            Log.e("IntruderCapture", "preview not started", e);
                        }
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                    }
                }, handler);
            } catch (CameraAccessException e) {
                Log.e("IntruderCapture", "preview not started", e);
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // Closing frees the camera; clearing the field marks that no device is open.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // Every error is handled as a disconnect: the device is closed and the camera is not
            // opened again.
            onDisconnected(camera);
        }
    }

    /**
     * Static, and it holds the capture it drives; it must be set as the TextureView's listener
     * before the surface appears.
     */
    public static class SurfaceListener implements TextureView.SurfaceTextureListener {
        public final IntruderCapture capture;

        public SurfaceListener(IntruderCapture capture) {
            this.capture = capture;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The texture now exists, which onOpened needs.
            capture.open();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the view release the SurfaceTexture itself; the camera is not
            // closed here.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
