package app.scheduler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Worker pool behind the dispatchers: non-blocking tasks share corePoolSize threads, blocking tasks
 * get threads of their own up to maxPoolSize. Idle workers stop after keepAliveNs.
 */
public class WorkerScheduler {
    public final String name;
    private final ThreadPoolExecutor cpu;
    private final ThreadPoolExecutor blocking;

    public WorkerScheduler(int corePoolSize, int maxPoolSize, String name, long keepAliveNs) {
        this.name = name;
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread thread = new Thread(r, name + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        cpu = new ThreadPoolExecutor(corePoolSize, corePoolSize, keepAliveNs, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), factory);
        cpu.allowCoreThreadTimeOut(true);
        blocking = new ThreadPoolExecutor(0, maxPoolSize, keepAliveNs, TimeUnit.NANOSECONDS, new SynchronousQueue<>(), factory);
    }

    /**
     * tailDispatch is a hint to run the task after the current one; the pool runs tasks in order anyway.
     */
    public void enqueue(Runnable runnable, TaskContext context, boolean tailDispatch) {
        RunnableTask task = new RunnableTask(runnable, System.nanoTime(), context);
        (context.getMode() == 1 ? blocking : cpu).execute(task);
    }

    /**
     * Bit 4 of mask drops tailDispatch to its default, false.
     */
    public static void dispatchDefault(WorkerScheduler scheduler, Runnable runnable, boolean tailDispatch, int mask) {
        scheduler.enqueue(runnable, TaskContexts.NON_BLOCKING, (mask & 4) != 0 ? false : tailDispatch);
    }
}
