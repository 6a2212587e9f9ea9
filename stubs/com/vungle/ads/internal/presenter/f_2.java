// Stand-in for a Vungle ads SDK presenter (ad SDK, not in the build): its runnable body does nothing here.
package com.vungle.ads.internal.presenter;

public class f_2 {
    public static void h(f_2 presenter) {
    }
}
