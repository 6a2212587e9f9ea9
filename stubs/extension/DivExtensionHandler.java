// Stand-in for DivKit's com.yandex.div.core.extension.DivExtensionHandler (Yandex, not in the build).
package extension;

import android.view.View;

import div.DivBase;
import divview.DivView;
import expression.ExpressionResolver;

public interface DivExtensionHandler {
    boolean matches(DivBase div);

    /**
     * This method is abstract here, but DivKit's interface gives beforeBindView an empty default
     * body.
     */
    void beforeBindView(DivView divView, ExpressionResolver resolver, View view, DivBase div);

    void bindView(DivView divView, ExpressionResolver resolver, View view, DivBase div);

    void unbindView(DivView divView, ExpressionResolver resolver, View view, DivBase div);
}
