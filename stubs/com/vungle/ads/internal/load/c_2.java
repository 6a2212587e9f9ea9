// Stand-in for an ad loader of the Vungle ads SDK (ad SDK, not in the build): its runnable body does nothing here.
package com.vungle.ads.internal.load;

public class c_2 {
    public static final class c {
        public static void b(c_2 loader, com.vungle.ads.internal.downloader.c_2 request) {
        }
    }
}
