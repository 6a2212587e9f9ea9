/*
 * Once its task is done, kind 1 of CallbackAdapter drops the request stored under its key from
 * PendingRequests and returns the very task it was given, so anything chained on it sees the
 * original result.
 */
package app.dispatch;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    @Test
    public void finishedRequestLeavesThePendingOnesAndTheTaskPassesThrough() {
        PendingRequests pending = new PendingRequests();
        Task<Object> task = Tasks.forResult("token");
        pending.requests.put("session", task);
        assertSame(task, new CallbackAdapter(1, pending, "session").then(task));
        assertTrue(pending.requests.isEmpty());
    }
}
