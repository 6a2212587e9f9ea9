// Stand-in for an audio class of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): its runnable body does nothing here.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e_2;

public class g_2 {
    public static final class a_2 {
        public static void i(a_2 eventDispatcher, e_2 counters) {
        }
    }
}
