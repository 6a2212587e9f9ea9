/*
 * Exercises two branches of ActionRunnable chosen by its kind number. Kind 7 delivers an event to
 * the handler held as the key of an entry. Kind 9 works on a ReportSender and must release a
 * waiting latch even when it can go no further.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import events.Event;
import events.EventHandler;
import report.ReportSender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    @Test
    public void kind7HandsTheEventToTheKeyHandler() {
        List<Event> handled = new ArrayList<>();
        EventHandler handler = handled::add;
        Event event = new Event("payload");
        new ActionRunnable(7, new AbstractMap.SimpleEntry<>(handler, "executor"), event).run();
        assertEquals(1, handled.size());
        // The handler receives the same Event instance, not a copy.
        assertSame(event, handled.get(0));
    }

    @Test
    public void otherKindReleasesTheLatchWhenTheTransportCannotBeForced() {
        CountDownLatch latch = new CountDownLatch(1);
        new ActionRunnable(9, new ReportSender("not a TransportImpl"), latch).run();
        assertEquals(0, latch.getCount());
    }
}
