/*
 * Checks two kinds of TaskRunnable: kind 2 writes a PrefsWriter's buffered items into its
 * SharedPreferences key, and kind 0 calls a Kotlin function once.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import prefs.PrefsWriter;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void kind2StoresTheJoinedItemsAndKind0RunsTheLambda() {
        SharedPreferences preferences = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("queue", Context.MODE_PRIVATE);
        PrefsWriter writer = new PrefsWriter(preferences, "pending", ";");
        writer.items.add("a");
        writer.items.add("b");
        new TaskRunnable(writer, 2).run();
        // The separator follows every item, the last one included, so items a and b become "a;b;".
        assertEquals("a;b;", preferences.getString("pending", null));

        AtomicInteger runs = new AtomicInteger();
        // The cast gives the method reference a Function0 target type, so it can be passed as the
        // task to run.
        new TaskRunnable((kotlin.jvm.functions.Function0<Integer>) runs::incrementAndGet, 0).run();
        assertEquals(1, runs.get());
    }
}
