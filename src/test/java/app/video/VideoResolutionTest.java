/*
 * VideoResolution behaves as a value compared and hashed by width and then height, and the no-op
 * resolution and size listeners accept change events without failing.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.video.resolution.NoOpVideoSizeListener;
import app.video.resolution.ResolutionCallback;
import app.video.resolution.VideoResolution;
import app.video.resolution.VideoSizeListener;

import java.util.ArrayList;

import org.junit.Test;

public class VideoResolutionTest {
    @Test
    public void resolutionsAreValuesAndListenersIgnoreChanges() {
        assertEquals(new VideoResolution(1920, 1080), new VideoResolution(1920, 1080));
        // Consistent with width * 31 + height: 1920 * 31 + 1080 = 60600.
        assertEquals(60600, new VideoResolution(1920, 1080).hashCode());
        // Swapping width and height gives an unequal value.
        assertNotEquals(new VideoResolution(1920, 1080), new VideoResolution(1080, 1920));
        assertEquals("DivVideoResolution(width=1920, height=1080)", new VideoResolution(1920, 1080).toString());
        ResolutionCallback.NO_OP.onResolutionsChanged(new ArrayList());
        new NoOpVideoSizeListener().onSizeChanged(new VideoSizeListener.Size(1, 2));
    }
}
