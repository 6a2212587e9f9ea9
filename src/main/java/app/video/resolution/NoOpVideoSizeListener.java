/*
 * VideoSizeListener implementation whose onSizeChanged discards every size it receives.
 */
package app.video.resolution;

public final class NoOpVideoSizeListener implements VideoSizeListener {
    @Override
    public final void onSizeChanged(VideoSizeListener.Size size) {
    }
}
