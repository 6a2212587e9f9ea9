/* Stand-in for the PremiumHelper SDK's preference reader. */
package y7;

import android.content.SharedPreferences;

public final class a_2 {
    public static final class a_3 {
        public static String a(SharedPreferences prefs, String key, String defaultValue) {
            return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
        }
    }
}
