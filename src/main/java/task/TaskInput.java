/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package task;

public interface TaskInput {
}
