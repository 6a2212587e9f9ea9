/* Stand-in for the PremiumHelper SDK's premium check: not premium unless a test sets it. */
package com.zipoapps.premiumhelper;

public final class c_2 {
    public static boolean premium;

    public static boolean b() {
        return premium;
    }
}
