// Stand-in for a video value of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): only named as a type.
package com.applovin.exoplayer2.m;

public class o_2 {
}
