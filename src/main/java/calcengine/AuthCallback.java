/*
 * Handles the biometric prompt's outcome for CalculatorActivity. On success the activity finishes,
 * first opening MainActivity when shouldOpenMain is set. On an error, unless it is a cancellation,
 * the user may be sent to the home screen.
 */
package calcengine;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivity;

import util.Prefs;

/** Fingerprint result: success unlocks as the PIN does; an error may send the user home. */
public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final CalculatorActivity activity;

    public AuthCallback(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        if (activity.shouldOpenMain) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // Runs whether or not MainActivity was started, so the calculator always closes on
        // success.
        activity.finish();
    }

    @Override
    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        // User cancels, the negative button and system cancellations are ignored, and the activity
        // stays open.
        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                || errorCode == BiometricPrompt.ERROR_CANCELED) {
            return;
        }
        // The preference defaults to true, so without a stored value any other error launches the
        // home screen as a new task. The calculator itself is not finished.
        if (Prefs.preferences.getBoolean("go home when unlock finger error", true)) {
            activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
