package utils;

import android.app.Activity;
import android.content.Context;

import com.dorvarex.calculatorvault.gallery.ui.BaseActivity;

public final class AppLockHelper {
    /** The next return to this screen does not show the calculator lock (another app was opened on purpose). */
    public static void ignoreNextLock(Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setShouldRedirect(false);
        }
    }

    // vault
    /** The same, for a caller that holds its activity as a Context. */
    public static void ignoreNextLock(Context context) {
        if (context instanceof Activity) {
            ignoreNextLock((Activity) context);
        }
    }
}
