// Stand-in for DivKit's (Yandex, not in the build) holder view family visited by the copied AbstractDecoder: only named as a type.
package widget;

public interface WrapperView extends HolderView {
}
