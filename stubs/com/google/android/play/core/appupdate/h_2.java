// Stand-in for a Play Core app-update module (app-store SDK, not in the build): holds the context holder c.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class h_2 {
    public final Holder c;

    public h_2(Context context) {
        this.c = new Holder(context);
    }

    public static final class Holder {
        public final Context c;

        public Holder(Context context) {
            this.c = context;
        }
    }
}
