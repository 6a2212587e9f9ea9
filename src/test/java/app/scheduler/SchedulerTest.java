/*
 * Tests a task queue and the coroutine dispatchers built on it. Tasks go in at the tail and come
 * out at the head, and another worker can steal them according to their blocking mode. Dispatched
 * blocks run on named worker threads.
 */
package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class SchedulerTest {
    /**
     * Builds a no-op task that carries the number 5 and the given context; the 5 shows up again in
     * toString.
     */
    private static RunnableTask task(TaskContext context) {
        return new RunnableTask(() -> { }, 5, context);
    }

    @Test
    public void queueIsFifoAndStealsByMode() {
        TaskQueue queue = new TaskQueue();
        RunnableTask t1 = task(TaskContexts.NON_BLOCKING), t2 = task(TaskContexts.NON_BLOCKING), t3 = task(TaskContexts.BLOCKING);
        // addLast returns null when the queue has accepted the task.
        assertNull(queue.addLast(t1));
        queue.addLast(t2);
        queue.addLast(t3);
        assertSame(t1, queue.removeFirst());
        // Stealing with false finds nothing here, while stealing with true takes the blocking task
        // t3 from behind t2 and leaves t2 at the head.
        assertNull(queue.trySteal(2, false));
        assertSame(t3, queue.trySteal(2, true));
        assertSame(t2, queue.removeFirst());
        assertNull(queue.removeFirst());
        // On the now empty queue 127 adds are accepted; the 128th is refused and handed back to
        // the caller.
        for (int i = 0; i < 127; i++) assertNull(queue.addLast(t1));
        assertSame(t2, queue.addLast(t2));
        assertTrue(t1.toString().matches("Task\\[.*@[0-9a-f]+, 5, .*\\]"));
    }

    @Test
    public void dispatchersRunBlocksOnWorkers() throws Exception {
        CountDownLatch done = new CountDownLatch(3);
        String[] names = new String[3];
        BlockingDispatcher.INSTANCE.dispatch(EmptyCoroutineContext.INSTANCE, () -> { names[0] = Thread.currentThread().getName(); done.countDown(); });
        Schedulers.DEFAULT.dispatch(EmptyCoroutineContext.INSTANCE, () -> { names[1] = Thread.currentThread().getName(); done.countDown(); });
        Schedulers.DEFAULT.dispatchYield(EmptyCoroutineContext.INSTANCE, () -> { names[2] = Thread.currentThread().getName(); done.countDown(); });
        // Waits up to five seconds for all three blocks, so a dispatcher that never runs one fails
        // instead of hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (String name : names) assertTrue(name, name.startsWith("DefaultDispatcher-worker-"));
        assertEquals(1, TaskContexts.BLOCKING.getMode());
    }
}
