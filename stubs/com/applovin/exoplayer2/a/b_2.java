// Stand-in for an analytics listener of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): only named as a type.
package com.applovin.exoplayer2.a;

public interface b_2 {
    /** An event time, only named as a type. */
    final class a_2 {
    }
}
