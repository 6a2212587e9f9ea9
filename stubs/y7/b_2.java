/* Stand-in for the PremiumHelper SDK's remote configuration: no key is set. */
package y7;

import com.zipoapps.premiumhelper.ui.rate.f_2;

public final class b_2 {
    public static final String C = "rate_dialog_enabled";
    public static final String w = "rate_dialog_mode";

    public boolean i(String key) {
        return false;
    }

    public f_2.b_2 h(String key) {
        return f_2.b_2.NONE;
    }
}
