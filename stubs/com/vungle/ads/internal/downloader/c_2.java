// Stand-in for a download request of the Vungle ads SDK (ad SDK, not in the build): only named as a type.
package com.vungle.ads.internal.downloader;

public class c_2 {
}
