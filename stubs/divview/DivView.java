// Stand-in for DivKit's com.yandex.div.core.view2.Div2View (Yandex, not in the build): only named as a type.
package divview;

public interface DivView {
}
