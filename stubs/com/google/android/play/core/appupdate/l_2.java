// Stand-in for a Play Core app-update component built on a context (app-store SDK, not in the build).
package com.google.android.play.core.appupdate;

import android.content.Context;

public class l_2 {
    public final Context context;

    public l_2(Context context) {
        this.context = context;
    }
}
