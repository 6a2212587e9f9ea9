// Stand-in for a Vungle ads SDK class (ad SDK, not in the build): its runnable body does nothing here.
package com.vungle.ads.internal;

public class b_2 {
    public static final class a {
        public static void a(b_2 ad) {
        }
    }
}
