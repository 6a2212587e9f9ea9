package utils;

import android.app.Activity;

public final class ActivityUtils {
    /** Called when the fingerprint prompt is off; nothing needs preparing for the PIN. */
    public static void prepare(Activity activity) {
    }
}
