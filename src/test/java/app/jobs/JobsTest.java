/*
 * Checks small job-scheduling helpers in isolation: a periodic flag stored in a PersistableBundle,
 * a content-uri trigger, the component a SystemJobInfoConverter names, and the position of an
 * execution mode.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.PersistableBundle;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.background.systemjob.SystemJobService;

import app.jobs.compat.BundleExtras;
import app.jobs.compat.JobTriggers;
import app.jobs.compat.SystemJobInfoConverter;
import app.jobs.mode.ExecutionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Test
    public void jobHelpersBuildTheirParts() {
        PersistableBundle bundle = new PersistableBundle();
        BundleExtras.setPeriodic(bundle, true);
        // setPeriodic writes a plain boolean under the key EXTRA_IS_PERIODIC.
        assertTrue(bundle.getBoolean("EXTRA_IS_PERIODIC"));
        Uri uri = Uri.parse("content://media/external");
        JobInfo.TriggerContentUri trigger = JobTriggers.createTriggerContentUri(uri, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
        assertEquals(uri, trigger.getUri());
        // FLAG_NOTIFY_FOR_DESCENDANTS has the value 1, and the trigger keeps it unchanged.
        assertEquals(1, trigger.getFlags());
        SystemJobInfoConverter converter = new SystemJobInfoConverter(ApplicationProvider.getApplicationContext());
        // The converter's component targets the WorkManager SystemJobService inside this app's own
        // package.
        assertEquals(SystemJobService.class.getName(), converter.componentName.getClassName());
        assertEquals("com.dorvarex.calculatorvault.gallery", converter.componentName.getPackageName());
        // HIGH_SPEED must stay the second constant, because its ordinal is checked as 1.
        assertEquals(1, ExecutionMode.HIGH_SPEED.ordinal());
    }
}
