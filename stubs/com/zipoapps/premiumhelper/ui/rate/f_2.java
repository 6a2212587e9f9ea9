/* Stand-in for the PremiumHelper SDK's rate helper: its configuration never asks for the rate dialog. */
package com.zipoapps.premiumhelper.ui.rate;

import android.app.Activity;
import android.content.SharedPreferences;

public final class f_2 {
    public enum b_2 { NONE, ALL, VALIDATE_INTENT }

    public final y7.b_2 a = new y7.b_2();
    public SharedPreferences b;

    /** Would show the rate dialog; the stand-in shows nothing and reports it closed. */
    /** Would show the rate dialog from a fragment; the stand-in shows nothing. */
    public void f(androidx.fragment.app.FragmentManager fragmentManager, int theme, Object onClosed, Object source) {
    }

    public static void d(Activity activity, w7.p_2 onClosed) {
    }
}
