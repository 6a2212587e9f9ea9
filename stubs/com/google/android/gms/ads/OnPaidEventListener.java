// Stand-in for Google Mobile Ads (AdMob, ad SDK, not in the build)'s OnPaidEventListener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
