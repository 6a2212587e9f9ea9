/*
 * A process-wide dispatcher named "DefaultDispatcher" whose first pool argument is the processor
 * count, with a minimum of two.
 */
package app.scheduler;

public final class DispatcherSingleton
extends DispatchedScheduler {
    public static final DispatcherSingleton INSTANCE = new DispatcherSingleton();

    private DispatcherSingleton() {
        super(Math.max(2, Runtime.getRuntime().availableProcessors()), 2097150, "DefaultDispatcher", 60_000_000_000L);
    }
}
