/* Stand-in for the PremiumHelper SDK's premium check (not premium unless a test sets it) and its share helper. */
package com.zipoapps.premiumhelper;

import android.app.Activity;
import android.content.Intent;

public final class c_2 {
    public static boolean premium;

    public static boolean b() {
        return premium;
    }

    public static final class a_2 {
        /** Shares the app's store page. */
        public static void a(Activity activity) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(send, null));
        }
    }
}
