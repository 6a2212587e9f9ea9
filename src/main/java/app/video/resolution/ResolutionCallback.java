/*
 * Callback taking a raw ArrayList of resolutions; NO_OP is a shared lambda that ignores them.
 */
package app.video.resolution;

import java.util.ArrayList;

public interface ResolutionCallback {
    ResolutionCallback NO_OP = resolutions -> {
    };

    void onResolutionsChanged(ArrayList resolutions);
}
