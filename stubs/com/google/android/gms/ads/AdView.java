// Stand-in for Google Mobile Ads (AdMob, ad SDK, not in the build)'s AdView.
package com.google.android.gms.ads;

public class AdView extends BaseAdView {
}
