// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader (ad SDK, not in the build): only named as a type.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdLoader {
}
