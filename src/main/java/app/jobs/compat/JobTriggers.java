/*
 * Static job-scheduling helpers: an empty noop() and a factory that builds a
 * JobInfo.TriggerContentUri from a Uri and flags.
 */
package app.jobs.compat;

import android.app.job.JobInfo;
import android.net.Uri;

public final class JobTriggers {

    public static void noop() {
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }
}
