/*
 * An OrderedQueue specialised to SchedulerTask elements that adds no behaviour of its own.
 */
package app.scheduler;

import app.concurrent.OrderedQueue;

public final class DefaultTaskQueue
extends OrderedQueue<SchedulerTask> {
}
