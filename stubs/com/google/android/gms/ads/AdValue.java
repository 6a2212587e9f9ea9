// Stand-in for Google Mobile Ads (AdMob, ad SDK, not in the build)'s AdValue: only named as a type.
package com.google.android.gms.ads;

public final class AdValue {
}
