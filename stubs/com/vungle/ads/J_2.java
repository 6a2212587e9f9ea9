// Stand-in for a Vungle ads SDK class (ad SDK, not in the build): its runnable bodies do nothing here.
package com.vungle.ads;

public class J_2 {
    public static final class b {
        public static void b(J_2 ad) {
        }

        public static void e(J_2 ad) {
        }
    }
}
