/*
 * A lock-free ring buffer of 128 SchedulerTask slots. producerIndex and consumerIndex grow without
 * bound, and each is masked with 127 to pick a slot. addLast appends at the producer end,
 * removeFirst claims the oldest slot by CAS on consumerIndex, and trySteal takes the task in one
 * given slot. blockingTasksInBuffer counts queued tasks whose context mode is 1, and all three
 * operations keep it in step.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater;
    public static final AtomicIntegerFieldUpdater producerIndexUpdater;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater;
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    public final AtomicReferenceArray<SchedulerTask> buffer;

    static {
        lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "lastScheduledTask");
        producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "producerIndex");
        consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "consumerIndex");
        blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "blockingTasksInBuffer");
    }

    public TaskQueue() {
        // Ring buffer of 128 slots, indexed by the counters masked with 127
        this.buffer = new AtomicReferenceArray<>(128);
    }

    public final SchedulerTask addLast(SchedulerTask schedulerTask) {
        // Buffer is full: hand the task back to the caller
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return schedulerTask;
        }
        if (schedulerTask.taskContext.getMode() == 1) {
            // The blocking count rises before the task becomes visible, so it never undercounts a
            // task that a consumer can already take.
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        int n = producerIndexUpdater.get(this) & 127;
        // removeFirst advances consumerIndex before clearing the slot, so the target slot can
        // still hold a claimed task. The loop spins until that task is gone.
        while (this.buffer.get(n) != null) {
            Thread.yield();
        }
        // The slot is filled before producerIndex moves, so a consumer that sees the new index
        // finds the task in place.
        this.buffer.lazySet(n, schedulerTask);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final SchedulerTask removeFirst() {
        while (true) {
            int n = consumerIndexUpdater.get(this);
            // Equal counters mean the queue is empty.
            if (n - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int n2 = n & 127;
            if (consumerIndexUpdater.compareAndSet(this, n, n + 1)) {
                SchedulerTask schedulerTask = this.buffer.getAndSet(n2, null);
                // A null slot means trySteal already took the task. The claimed index stays
                // consumed and the loop tries the next one.
                if (schedulerTask == null) {
                    continue;
                }
                if (schedulerTask.taskContext.getMode() == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return schedulerTask;
            }
        }
    }

    /**
     * The index is masked to a slot. With bl true only a mode-1 task is taken, and with bl false
     * only another mode. The CAS is retried while the slot still holds the same task, and null is
     * returned once another thread has replaced or cleared it.
     */
    public final SchedulerTask trySteal(int n, boolean bl) {
        n = n & 127;
        AtomicReferenceArray<SchedulerTask> atomicReferenceArray = this.buffer;
        SchedulerTask schedulerTask = atomicReferenceArray.get(n);
        if (schedulerTask != null && schedulerTask.taskContext.getMode() == 1 == bl) {
            do {
                if (!atomicReferenceArray.compareAndSet(n, schedulerTask, null)) continue;
                if (bl) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return schedulerTask;
            } while (atomicReferenceArray.get(n) == schedulerTask);
        }
        return null;
    }
}
