package app.scheduler;

public final class Schedulers {
    /**
     * The shared pool that both dispatchers enqueue on.
     */
    public static final DispatchedScheduler DEFAULT = DispatcherSingleton.INSTANCE;
}
