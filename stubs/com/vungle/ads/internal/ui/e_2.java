// Stand-in for a web view client of the Vungle ads SDK (ad SDK, not in the build): its runnable body does nothing here.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class e_2 {
    public static void b(e_2 client, WebView webView) {
    }
}
