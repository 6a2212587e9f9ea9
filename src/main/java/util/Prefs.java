package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in the same file that BaseActivity reads "KEY_LANGUAGE" from.
 */
public final class Prefs {
    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
