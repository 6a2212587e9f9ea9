// Stand-in for a Vungle ads SDK class (ad SDK, not in the build): its runnable bodies do nothing here.
package com.vungle.ads;

public class s_2 {
    public static final class a {
        public static void d(s_2 ad) {
        }

        public static void e(s_2 ad) {
        }
    }
}
