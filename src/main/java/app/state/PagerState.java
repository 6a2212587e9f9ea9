/*
 * An immutable value key holding a single page index, with equality and hash based only on that
 * index. PagerState(3) hashes to 3, and toString renders the index inside a "PagerState(...)"
 * label.
 */
package app.state;

import app.format.Builders;

public final class PagerState
implements KeyedCache.StateKey {
    public final int currentPageIndex;

    public PagerState(int n) {
        this.currentPageIndex = n;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PagerState)) {
            return false;
        }
        PagerState pagerState = (PagerState)object;
        return this.currentPageIndex == pagerState.currentPageIndex;
    }

    public final int hashCode() {
        return this.currentPageIndex;
    }

    public final String toString() {
        return Builders.finish(new StringBuilder("PagerState(currentPageIndex="), this.currentPageIndex, ')');
    }
}
