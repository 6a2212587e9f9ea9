// Stand-in for the analytics collector of Yandex's ad SDK (ad SDK, not in the build): its event dispatchers do nothing here.
package com.yandex.mobile.ads.impl;

public class zu {
    public static void c0(ua.a_2 eventTime, e91 value, ua listener) {
    }

    public static void s(ua.a_2 eventTime, Exception error, ua listener) {
    }

    public static void R(ua.a_2 eventTime, String value, ua listener) {
    }

    public static void m(ua.a_2 eventTime, pv1 value, ua listener) {
    }

    public static void r(zu collector, i91 player, ua listener, x50 state) {
    }
}
