/*
 * Immutable width and height pair with value equality: two instances match when both dimensions
 * are equal, and hashCode agrees with that.
 */
package app.video.resolution;

public final class VideoResolution {
    public final int width;
    public final int height;

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof VideoResolution)) {
            return false;
        }
        VideoResolution videoResolution = (VideoResolution) obj;
        if (this.width != videoResolution.width) {
            return false;
        }
        return this.height == videoResolution.height;
    }

    @Override
    public final int hashCode() {
        // Example: 1920x1080 hashes to 1920*31 + 1080 = 60600; int overflow simply wraps, which
        // still gives equal objects equal hashes.
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        return "DivVideoResolution(width=" + this.width + ", height=" + this.height + ')';
    }
}
