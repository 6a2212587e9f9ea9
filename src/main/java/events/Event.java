package events;

/**
 * An event published to the handlers subscribed to it, carrying its payload.
 */
public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
