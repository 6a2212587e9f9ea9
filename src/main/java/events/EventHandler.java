/*
 * Single-method callback that receives each Event passed to handle.
 */
package events;

public interface EventHandler {
    void handle(Event event);
}
