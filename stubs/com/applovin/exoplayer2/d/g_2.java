// Stand-in for a DRM class of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): its runnable body does nothing here.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static final class a_2 {
        public static void f(a_2 eventDispatcher, g_2 listener) {
        }
    }
}
