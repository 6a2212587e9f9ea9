package app.scheduler;

/**
 * What the scheduler knows of a task: mode 0 is non-blocking (CPU) work, mode 1 blocking (IO) work.
 */
public interface TaskContext {
    int getMode();
}
