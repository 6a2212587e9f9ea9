/*
 * Checks the ordering and value behaviour of small state types. EntryComparator sorts
 * VersionedEntry by version and then by its id pairs. GalleryState and PagerState compare and
 * print by their fields, and KeyedCache starts empty with the version it was given.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class StateTest {
    /**
     * Pairs the ids two by two in order; the integer division drops an odd last id.
     */
    private static VersionedEntry entry(long version, String... ids) {
        Pair<String, String>[] pairs = new Pair[ids.length / 2];
        for (int i = 0; i < pairs.length; i++) pairs[i] = new Pair<>(ids[2 * i], ids[2 * i + 1]);
        return new VersionedEntry(version, Arrays.asList(pairs));
    }

    @Test
    public void comparatorOrdersByVersionThenPairsWithPrefixFirst() {
        EntryComparator c = new EntryComparator();
        assertTrue(c.compare(entry(1), entry(2)) < 0);
        assertTrue(c.compare(entry(1, "a", "x"), entry(1, "a", "y")) < 0);
        // Pairs compare by their first id before their second, so (a, y) sorts before (b, a).
        assertTrue(c.compare(entry(1, "a", "y"), entry(1, "b", "a")) < 0);
        // When one list of pairs is a prefix of the other, the shorter list sorts first.
        assertTrue(c.compare(entry(1, "a", "x"), entry(1, "a", "x", "b", "y")) < 0);
        assertEquals(0, c.compare(entry(1, "a", "x"), entry(1, "a", "x")));
        assertEquals(Collections.emptyList(), entry(3).pairs);
    }

    @Test
    public void statesAreValuesKeptInTheCache() {
        assertEquals(new GalleryState(2, 5), new GalleryState(2, 5));
        // Matches visibleItemIndex * 31 + scrollOffset: 2 * 31 + 5 = 67.
        assertEquals(67, new GalleryState(2, 5).hashCode());
        assertNotEquals(new GalleryState(2, 5), new GalleryState(2, 6));
        assertEquals("GalleryState(visibleItemIndex=2, scrollOffset=5)", new GalleryState(2, 5).toString());
        assertEquals(new PagerState(3), new PagerState(3));
        assertEquals("PagerState(currentPageIndex=3)", new PagerState(3).toString());
        KeyedCache cache = new KeyedCache(7);
        assertTrue(cache.states.isEmpty());
        GalleryState g = new GalleryState(1, 0);
        cache.states.put("g", g);
        assertSame(g, cache.states.get("g"));
        assertEquals(7, cache.version);
    }
}
