// Stand-in for Google Mobile Ads (AdMob, ad SDK, not in the build)'s BaseAdView: no ad is ever loaded, so there is no response info.
package com.google.android.gms.ads;

public class BaseAdView {
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
