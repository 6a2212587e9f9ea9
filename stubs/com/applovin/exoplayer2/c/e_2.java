// Stand-in for a decoder counters class of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): only named as a type.
package com.applovin.exoplayer2.c;

public class e_2 {
}
