// Stand-in for a listener set of Yandex's ad SDK (ad SDK, not in the build): only its callback types.
package com.yandex.mobile.ads.impl;

public class bl0 {
    /** The callback run for each listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** The callback run when a listener's state changes. */
    public interface b_2 {
        void a(Object listener, x50 state);
    }
}
