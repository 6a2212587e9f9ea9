/*
 * Orders VersionedEntry values by version, then by their pair lists element by element, comparing
 * first strings and then second strings, and finally by list length. For example, [("a","x")]
 * sorts before [("a","x"),("b","y")] because the shared prefix is equal and the first list is
 * shorter.
 */
package app.state;

import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.List;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        VersionedEntry entry = (VersionedEntry)object;
        VersionedEntry otherEntry = (VersionedEntry)object2;
        int n = Long.compare(entry.version, otherEntry.version);
        if (n != 0) {
            return n;
        }
        List<Pair<String, String>> pairs = entry.pairs;
        List<Pair<String, String>> otherPairs = otherEntry.pairs;
        int n2 = Math.min(pairs.size(), otherPairs.size());
        int n3 = 0;
        while (n3 < n2) {
            Pair pair = pairs.get(n3);
            Pair otherPair = otherPairs.get(n3);
            int n4 = ((String)pair.first).compareTo((String)otherPair.first);
            n = n4;
            if (n4 == 0) {
                n = ((String)pair.second).compareTo((String)otherPair.second);
            }
            if (n != 0) {
                return n;
            }
            ++n3;
        }
        return pairs.size() - otherPairs.size();
    }
}
