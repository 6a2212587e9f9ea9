// Stand-in for Google Mobile Ads (AdMob, ad SDK, not in the build)'s ResponseInfo.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
