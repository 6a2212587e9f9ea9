/* Stand-in for the PremiumHelper SDK's remote configuration: no key is set; the terms and privacy pages are placeholders. */
package y7;

import com.zipoapps.premiumhelper.ui.rate.f_2;

public final class b_2 {
    public static final String C = "rate_dialog_enabled";
    public static final String w = "rate_dialog_mode";
    public static final Param y = new Param("https://example.com/terms");
    public static final Param z = new Param("https://example.com/privacy");

    public static final class Param {
        public final String defaultValue;

        Param(String defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public String i(Param param) {
        return param.defaultValue;
    }

    public boolean i(String key) {
        return false;
    }

    public f_2.b_2 h(String key) {
        return f_2.b_2.NONE;
    }
}
