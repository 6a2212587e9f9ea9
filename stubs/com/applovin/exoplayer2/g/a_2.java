// Stand-in for a metadata class of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): only named as a type.
package com.applovin.exoplayer2.g;

public class a_2 {
}
