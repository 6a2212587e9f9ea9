/*
 * Stand-in for the PremiumHelper SDK (in-app premium, rate dialog, exit decision, paid-ad analytics), with only
 * the members this app calls. The user is never premium unless a test's own call sets c_2.premium; the rate dialog is never
 * configured, the consent form never offered, and leaving the app is always allowed.
 */
package com.zipoapps.premiumhelper;

import android.app.Activity;

import com.google.android.gms.ads.AdValue;

import com.zipoapps.premiumhelper.ui.rate.f_2;

public class PremiumHelper {
    private static final PremiumHelper INSTANCE = new PremiumHelper();

    /** The rate helper. */
    public final f_2 o = new f_2();
    /** The exit decision. */
    public final ExitHelper z = new ExitHelper();
    /** The analytics. */
    public final Analytics j = new Analytics();
    /** The remote configuration (terms and privacy addresses). */
    public final y7.b_2 i = new y7.b_2();

    public static PremiumHelper a() {
        return INSTANCE;
    }

    /** Whether the personalized-ads consent form can be shown: never with the stand-in. */
    public boolean i() {
        return false;
    }

    /** Would open the premium offer; nothing can be bought with the stand-in. */
    public static void o(PremiumHelper premiumHelper, String source) {
    }

    /** Would show the personalized-ads consent form; the stand-in shows nothing. */
    public void showConsentForm(Activity activity) {
    }

    public static final class a_2 {
        public static PremiumHelper a() {
            return INSTANCE;
        }
    }

    public static final class ExitHelper {
        /** Whether back may leave the app now. */
        public boolean i(Activity activity) {
            return true;
        }
    }

    public static final class Analytics {
        /** Reports the revenue of one shown ad; nothing is sent. */
        public void k(String adUnitId, AdValue adValue, String adSourceName) {
        }
    }
}
