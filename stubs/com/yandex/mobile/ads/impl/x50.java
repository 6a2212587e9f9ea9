// Stand-in for a class of Yandex's ad SDK (ad SDK, not in the build): only named as a type.
package com.yandex.mobile.ads.impl;

public class x50 {
}
