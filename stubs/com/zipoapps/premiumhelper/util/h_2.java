/* Stand-in for the PremiumHelper SDK's contact-support helper: an e-mail to support (the VIP address for premium users). */
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zipoapps.premiumhelper.c_2;

public final class h_2 {
    public static void e(Activity activity, String email, String vipEmail) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (c_2.b() ? vipEmail : email))));
    }
}
