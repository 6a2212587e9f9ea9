// Stand-in for Play Core's app-update listener registry (app-store SDK, not in the build).
package com.google.android.play.core.appupdate;

public class e_2 {
}
