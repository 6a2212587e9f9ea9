package app.state;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class KeyedCache {
    public final long version;
    public final Map<String, StateKey> states;

    public KeyedCache(long l) {
        // A cache built with only a version starts with an empty ArrayMap.
        this(l, new ArrayMap());
    }

    public KeyedCache(long l, ArrayMap map) {
        this.version = l;
        this.states = map;
    }

    /**
     * Marker type for the values kept in states.
     */
    public interface StateKey {
    }

}
