/* Stand-in for the PremiumHelper SDK's rate-dialog close callback. */
package w7;

import android.app.Activity;

import com.zipoapps.premiumhelper.PremiumHelper;

public final class p_2 {
    public final Activity activity;
    public final PremiumHelper premiumHelper;

    public p_2(Activity activity, PremiumHelper premiumHelper) {
        this.activity = activity;
        this.premiumHelper = premiumHelper;
    }
}
