/*
 * Declares a one-method interface whose implementers do their work in process().
 */
package tasks;

public interface PendingTask {
    void process();
}
