/*
 * Thin wrappers over ButterKnife's Utils, used by the hand-written view bindings.
 */
package binding;

import android.view.View;

import butterknife.internal.Utils;

/** The view lookups of the hand-written view bindings, done by ButterKnife's own helpers. */
public final class ButterKnifeUtils {
    /**
     * Throws IllegalStateException naming who when the id is absent.
     */
    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * Unlike the others, returns null for a missing id and ignores who.
     */
    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        // Optional lookup: returns null when absent, but a view of the wrong class still fails the
        // cast.
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
