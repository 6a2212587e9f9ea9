/* Stand-in for the PremiumHelper SDK's utilities: opening a web page. */
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class y_2 {
    public static void n(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
