// Stand-in for a player class of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): only named as a type.
package com.applovin.exoplayer2;

public class an {
    /** A value of the player, only named as a type. */
    public static final class a_2 {
    }
}
