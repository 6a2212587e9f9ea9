/*
 * Callback receiving a video's width and height packed into one immutable Size value.
 */
package app.video.resolution;

public interface VideoSizeListener {
    void onSizeChanged(VideoSizeListener.Size size);

    final class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
