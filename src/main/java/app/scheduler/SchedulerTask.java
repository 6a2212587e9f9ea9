package app.scheduler;

/**
 * The base type for queued work: a Runnable with a mutable submission time and task context. The
 * no-argument constructor uses 0 and TaskContexts.DEFAULT.
 */
public abstract class SchedulerTask
implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public SchedulerTask() {
        this(0L, TaskContexts.DEFAULT);
    }

    public SchedulerTask(long l, TaskContext taskContext) {
        this.submissionTime = l;
        this.taskContext = taskContext;
    }
}
