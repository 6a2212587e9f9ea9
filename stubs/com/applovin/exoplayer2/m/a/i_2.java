// Stand-in for a video renderer class of AppLovin's bundled ExoPlayer (ad SDK, not in the build): its runnable body does nothing here.
package com.applovin.exoplayer2.m.a;

public class i_2 {
    public static void a(i_2 renderer) {
    }
}
