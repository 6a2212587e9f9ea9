/*
 * Covers two unlock paths of CalculatorActivity that depend on platform services faked by
 * Robolectric: biometric prompt results, and an intruder photo taken through camera2 after
 * repeated wrong PINs. Both reuse storePin, open and press from CalculatorActivityTest.
 * Preferences and fake device state are set before open() builds the activity.
 */
package com.dorvarex.calculatorvault.gallery.ui.calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.biometrics.BiometricManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.TextureView;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.File;

import util.AppConfig;
import util.Prefs;
import utils.IntruderCapture;

import static android.os.Looper.getMainLooper;
import static com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivityTest.open;
import static com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivityTest.press;
import static com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivityTest.storePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FingerprintAndIntruderTest {

    /**
     * Stores a PIN, turns on "unlock finger" and makes the shadow BiometricManager report that
     * authentication is possible. It then opens the calculator and advances the looper one second
     * so work posted with a delay during startup runs.
     */
    private CalculatorActivity fingerprintScreen() {
        storePin("2580");
        Prefs.putBoolean("unlock finger", true);
        Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        CalculatorActivity activity = open();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void fingerprintUnlocksGoesHomeOnErrorAndStaysOnCancel() {
        CalculatorActivity activity = fingerprintScreen();
        // A successful result finishes the calculator and starts MainActivity.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        CalculatorActivity failing = fingerprintScreen();
        // An error result starts an intent in the home category.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, "gone");
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(failing).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        CalculatorActivity cancelled = fingerprintScreen();
        // Cancelling leaves the calculator open and starts nothing.
        ShadowBiometricPrompt.cancelCurrentSession();
        shadowOf(getMainLooper()).idle();
        assertFalse(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getNextStartedActivity());
    }

    @Test
    public void wrongPinsTakeAnIntruderPhotoFromTheFrontCamera() throws Exception {
        // Intruder photos are on, with an entry count of 2, so the second wrong entry is the one
        // that triggers a photo.
        storePin("2580");
        Prefs.putBoolean("intruder selfie", true);
        Prefs.putInt("intruder selfie entries", 2);
        CameraManager cameras = androidx.test.core.app.ApplicationProvider.getApplicationContext().getSystemService(CameraManager.class);
        // Registers a front-facing camera with id "1" for IntruderCapture to find.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(cameras).addCamera("1", front);
        CalculatorActivity activity = open();
        TextureView preview = activity.findViewById(R.id.textureView);
        // The preview gets a surface by hand and its listener is called directly; after that, the
        // capture code must hold an open cameraDevice.
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1, 1);
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.intruderCapture.cameraDevice != null);

        File photos = new File(AppConfig.intruderPath);
        // The folder may already hold photos, so counts are compared with the count from before,
        // and a missing folder counts as zero.
        int before = photos.exists() ? photos.list().length : 0;
        // The first wrong entry, 1111, stays below the count of 2 and writes no photo.
        press(activity, "1", "1", "1", "1", "=");
        assertEquals(before, photos.exists() ? photos.list().length : 0);
        // A second "=" submits the wrong value again and reaches two entries. Exactly one photo is
        // written, and intruderEntryCount goes back to 0.
        press(activity, "=");
        assertEquals(before + 1, photos.list().length);
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true; // a frame at the preview's size, not the hidden 1dp view's
        // Collections.max orders Files by path name.
        File newest = java.util.Collections.max(java.util.Arrays.asList(photos.listFiles()));
        android.graphics.BitmapFactory.decodeFile(newest.getPath(), size);
        // Only the bounds are decoded, and the saved frame must measure PREVIEW_WIDTH by
        // PREVIEW_HEIGHT.
        assertEquals(IntruderCapture.PREVIEW_WIDTH + "x" + IntruderCapture.PREVIEW_HEIGHT, size.outWidth + "x" + size.outHeight);
        assertEquals(0, activity.intruderEntryCount);
    }
}
