// Stand-in for a listener set of AppLovin's bundled ExoPlayer (ad SDK player, not in the build): only its event callback type.
package com.applovin.exoplayer2.l;

public class p_2 {
    /** The callback run for each listener. */
    public interface a_2<T> {
        void invoke(T listener);
    }
}
