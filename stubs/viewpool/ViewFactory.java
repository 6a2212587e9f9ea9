// Stand-in for DivKit's com.yandex.div.internal.viewpool.ViewFactory (Yandex, not in the build).
package viewpool;

import android.view.View;

public interface ViewFactory {
    View createView();
}
