/*
 * Fixed task contexts: mode 0 non-blocking, mode 1 blocking; DEFAULT is non-blocking.
 */
package app.scheduler;

public final class TaskContexts {
    public static final TaskContext NON_BLOCKING = () -> 0;
    public static final TaskContext BLOCKING = () -> 1;
    public static final TaskContext DEFAULT = NON_BLOCKING;
}
