// Stand-in for DivKit's com.yandex.div.internal.viewpool.ViewPool (Yandex, not in the build).
package viewpool;

import android.view.View;

public interface ViewPool {
    View findViewByTag(String tag);

    void registerHandler(String tag, ViewFactory factory, int capacity);
}
