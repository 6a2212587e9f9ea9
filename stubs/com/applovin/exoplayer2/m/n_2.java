// Stand-in for a video class of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): its runnable body does nothing here.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static final class a_2 {
        public static void f(a_2 eventDispatcher, o_2 videoSize) {
        }
    }
}
