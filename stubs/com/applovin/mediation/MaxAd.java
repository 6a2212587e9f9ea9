// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd (ad SDK, not in the build): only named as a type.
package com.applovin.mediation;

public interface MaxAd {
}
