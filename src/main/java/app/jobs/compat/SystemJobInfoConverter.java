/*
 * Holds a ComponentName that points at WorkManager's SystemJobService, built from the application
 * context, together with a prefixed logger tag.
 */
package app.jobs.compat;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

@SuppressLint("ClassVerificationFailure")
public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    /**
     * Names SystemJobService in this app's package; ComponentName keeps only the package and class
     * names, not the context itself.
     */
    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context) {
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }

}
