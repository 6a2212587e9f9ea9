/*
 * An immutable value key for a gallery's scroll position, made of a visible item index and a
 * pixel-free offset pair. Equality and hashing use both fields, so two states with the same pair
 * are interchangeable as keys.
 */
package app.state;

import app.format.Builders;

public final class GalleryState
implements KeyedCache.StateKey {
    public final int visibleItemIndex;
    public final int scrollOffset;

    public GalleryState(int n, int n2) {
        this.visibleItemIndex = n;
        this.scrollOffset = n2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GalleryState)) {
            return false;
        }
        GalleryState galleryState = (GalleryState)object;
        if (this.visibleItemIndex != galleryState.visibleItemIndex) {
            return false;
        }
        return this.scrollOffset == galleryState.scrollOffset;
    }

    public final int hashCode() {
        // For index 2 and offset 10 this gives 2*31+10 = 72. Different pairs can share a hash, so
        // equals still decides.
        return this.visibleItemIndex * 31 + this.scrollOffset;
    }

    public final String toString() {
        return Builders.finish(new StringBuilder("GalleryState(visibleItemIndex=").append(this.visibleItemIndex).append(", scrollOffset="), this.scrollOffset, ')');
    }
}
