/*
 * A coroutine dispatcher that owns one WorkerScheduler built from its constructor arguments and
 * sends every runnable to WorkerScheduler.dispatchDefault. dispatch passes false and 6,
 * dispatchYield passes true and 2, and the coroutine context is ignored by both.
 */
package app.scheduler;

import kotlin.coroutines.CoroutineContext;
import app.dispatch.ExecutorDispatcher;

public class DispatchedScheduler
extends ExecutorDispatcher {
    public final WorkerScheduler scheduler;

    public DispatchedScheduler(int n, int n2, String name, long l) {
        this.scheduler = new WorkerScheduler(n, n2, name, l);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        WorkerScheduler.dispatchDefault(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        WorkerScheduler.dispatchDefault(this.scheduler, runnable, true, 2);
    }
}
