/*
 * Records in a PersistableBundle whether a job is periodic, under the key EXTRA_IS_PERIODIC.
 */
package app.jobs.compat;

import android.os.PersistableBundle;

public final class BundleExtras {
    public static void setPeriodic(PersistableBundle bundle, boolean isPeriodic) {
        bundle.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }
}
