package utils;

import android.app.Activity;

import com.dorvarex.calculatorvault.gallery.ui.BaseActivity;

public final class AppLockHelper {
    /** The next return to this screen does not show the calculator lock (another app was opened on purpose). */
    public static void ignoreNextLock(Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setShouldRedirect(false);
        }
    }
}
