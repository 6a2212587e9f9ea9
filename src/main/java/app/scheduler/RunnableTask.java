/*
 * Adapts a plain Runnable into a SchedulerTask so it can carry a submission time and a task
 * context through the scheduler's queues. run delegates to the wrapped block, and toString
 * produces a debug label.
 */
package app.scheduler;

import app.dispatch.DebugStrings;

public final class RunnableTask
extends SchedulerTask {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long l, TaskContext taskContext) {
        super(l, taskContext);
        this.block = runnable;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        }
        finally {
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        // The label has the form "Task[SimpleName@hex, submissionTime, taskContext]".
        StringBuilder stringBuilder = new StringBuilder("Task[");
        stringBuilder.append(this.block.getClass().getSimpleName());
        stringBuilder.append('@');
        stringBuilder.append(DebugStrings.hexAddress(this.block));
        stringBuilder.append(", ");
        stringBuilder.append(this.submissionTime);
        stringBuilder.append(", ");
        stringBuilder.append(this.taskContext);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
