// Stand-in for a class of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): only named as a type.
package com.applovin.exoplayer2;

public class ak {
}
