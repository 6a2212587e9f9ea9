package app.scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BlockingDispatcher
extends CoroutineDispatcher {
    public static final BlockingDispatcher INSTANCE = new BlockingDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        // Both methods enqueue on the shared default scheduler with the BLOCKING context. Only
        // the final flag differs, and the context argument is ignored.
        Schedulers.DEFAULT.scheduler.enqueue(runnable, TaskContexts.BLOCKING, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        Schedulers.DEFAULT.scheduler.enqueue(runnable, TaskContexts.BLOCKING, true);
    }
}
