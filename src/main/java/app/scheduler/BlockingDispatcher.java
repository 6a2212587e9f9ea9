package app.scheduler;

import app.context.ExecutionContext;
import app.dispatch.Dispatcher;

public final class BlockingDispatcher
extends Dispatcher {
    public static final BlockingDispatcher INSTANCE = new BlockingDispatcher();

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        // Both methods enqueue on the shared default scheduler with the NON_BLOCKING context. Only
        // the final flag differs, and the context argument is ignored.
        Schedulers.DEFAULT.scheduler.enqueue(runnable, TaskContexts.NON_BLOCKING, false);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable runnable) {
        Schedulers.DEFAULT.scheduler.enqueue(runnable, TaskContexts.NON_BLOCKING, true);
    }
}
