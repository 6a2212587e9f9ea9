package app.concurrent;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * First-in first-out queue that many threads may add to and take from.
 */
public class OrderedQueue<T> {
    private final ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();

    public boolean addLast(T item) {
        return items.offer(item);
    }

    public T removeFirstOrNull() {
        return items.poll();
    }

    public int getSize() {
        return items.size();
    }
}
