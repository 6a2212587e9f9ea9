package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher backed by a pool of worker threads.
 */
public abstract class ExecutorDispatcher extends CoroutineDispatcher {
}
