// Stand-in for a class of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): its analytics event dispatchers do nothing here.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.m.o_2;

public class a_2 {
    public static void L(b_2.a_2 eventTime, o_2 videoSize, b_2 listener) {
    }

    public static void u(b_2.a_2 eventTime, an.a_2 playbackParameters, b_2 listener) {
    }

    public static void c0(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
    }

    public static void S(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
    }

    public static void H(b_2.a_2 eventTime, String value, b_2 listener) {
    }

    public static void W(b_2.a_2 eventTime, com.applovin.exoplayer2.am value, b_2 listener) {
    }

    public static void g(b_2.a_2 eventTime, com.applovin.exoplayer2.ak value, b_2 listener) {
    }
}
