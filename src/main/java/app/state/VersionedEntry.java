package app.state;

import androidx.core.util.Pair;

import java.util.List;

/**
 * A state path: a top-level version and the (block id, state id) pairs below it.
 */
public final class VersionedEntry {
    public final long version;
    public final List<Pair<String, String>> pairs;

    public VersionedEntry(long version, List<Pair<String, String>> pairs) {
        this.version = version;
        this.pairs = pairs;
    }
}
