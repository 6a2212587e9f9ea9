// Stand-in for an analytics listener of Yandex's ad SDK (ad SDK, not in the build): only named as a type.
package com.yandex.mobile.ads.impl;

public interface ua {
    /** An event time, only named as a type. */
    final class a_2 {
    }
}
