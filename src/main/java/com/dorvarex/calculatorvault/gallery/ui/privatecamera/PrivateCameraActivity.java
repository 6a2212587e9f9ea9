/*
 * Runs the private camera screen. On setup it either asks for camera permission directly, when the
 * "never_show" preference is set, or shows a tips dialog whose listener takes over. It also builds
 * a progress dialog tied to a photos-moved callback. openCamera records how many images shared
 * storage holds, then launches a still-image camera app for a result. When that result arrives, a
 * runnable is posted 300 ms later. The disposables gathered during the screen's life are disposed
 * in onDestroy.
 */
package com.dorvarex.calculatorvault.gallery.ui.privatecamera;

import util.Prefs;

import callbacks.CameraPhotosMovedListener;

import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.TextView;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseActivity;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.TipsDialog;

import utils.AppLockHelper;

public class PrivateCameraActivity extends BaseActivity {
    public static final int NONE = 0;
    /**
     * Collects this screen's Rx subscriptions; all of them are disposed together in onDestroy.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Number of images the MediaStore reported just before the camera app was started; zero until
     * openCamera runs.
     */
    public int photoCount = 0;
    public DialogProgress progressDialog;

    @Override
    public final int getLayoutId() {
        return 2131558432;
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // The preference defaults to false, so on a first run the tips dialog is shown instead of
        // the permission request.
        if (Prefs.preferences.getBoolean("never_show", false)) {
            try {
                // Any exception from the permission request is printed and swallowed, leaving the
                // screen open without a camera.
                requestPermission(new camera.OpenCameraCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TipsDialog tipDialog = new TipsDialog(this, 2132018039);
            tipDialog.show();
            tipDialog.listener = new camera.TipsDialogListener(this, tipDialog);
        }
        // Created after either branch, so progressDialog is set whichever path setup took.
        this.progressDialog = new DialogProgress(this, new CameraPhotosMovedListener(this));
    }

    @Override
    public final TextView getTitleView() {
        return null;
    }

    public final void openCamera() {
        String[] projection = new String[]{"_data", "_id"};
        // Only the row count is used; the projection and the date_added sort order do not change
        // it.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added");
        this.photoCount = cursor.getCount();
        cursor.close();
        // This action opens a camera app in still-image mode rather than asking for a single
        // captured image to be returned.
        Intent intentCapture = new Intent("android.media.action.STILL_IMAGE_CAMERA");
        // Request code 1 must match the check in onActivityResult, or the capture result is
        // ignored.
        // Coming back from the camera app does not show the calculator lock.
        AppLockHelper.ignoreNextLock(this);
        startActivityForResult(intentCapture, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // resultCode and data are not checked, so a cancelled capture also schedules the
            // runnable. The Handler is bound to the calling thread's looper, which here is the
            // main thread.
            new Handler().postDelayed(new camera.CameraResultRunnable(this, 0), 300);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("PrivateCameraActivity", "onDestroy: ");
        // Disposing after super.onDestroy stops any pending subscriptions from reaching the
        // destroyed activity.
        this.disposables.dispose();
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("PrivateCameraActivity", "onStop: ");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("PrivateCameraActivity", "onStart: ");
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("PrivateCameraActivity", "onPause: ");
    }
}
