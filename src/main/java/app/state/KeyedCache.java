package app.state;

import app.collection.CompactMap;

import java.util.Map;

public final class KeyedCache {
    public final long version;
    public final Map<String, StateKey> states;

    public KeyedCache(long l) {
        // A cache built with only a version starts with an empty CompactMap.
        this(l, new CompactMap());
    }

    public KeyedCache(long l, CompactMap map) {
        this.version = l;
        this.states = map;
    }

    /**
     * Marker type for the values kept in states.
     */
    public interface StateKey {
    }

}
