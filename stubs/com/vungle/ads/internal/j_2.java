// Stand-in for a Vungle ads SDK class (ad SDK, not in the build): its runnable body does nothing here.
package com.vungle.ads.internal;

public class j_2 {
    public static void d(j_2 ad) {
    }
}
