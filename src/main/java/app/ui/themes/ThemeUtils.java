/*
 * Wraps a Context in a ContextThemeWrapper when the view's attributes or default style name a
 * theme overlay. It reads the overlay ID through STYLE_ATTRS, then reads THEME_ATTRS to find a
 * base theme, preferring android:theme over the second attribute, and force-applies that on top of
 * the wrapper's theme. The original context comes back unchanged when no overlay is set.
 */
package app.ui.themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeUtils {
    public static final int[] STYLE_ATTRS = new int[]{2130969397};
    public static final int[] THEME_ATTRS = new int[]{
            android.R.attr.theme,
            2130969937
    };

    public static Context wrapContext(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        TypedArray a = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        // getResourceId yields 0 when the attribute is absent, and 0 later means no wrapping.
        int themeId = a.getResourceId(0, 0);
        a.recycle();

        // Skip wrapping when the context already carries this theme overlay
        boolean themeChanged = true;
        if (context instanceof ContextThemeWrapper) {
            // Only the immediate context is compared, not any wrappers beneath it.
            themeChanged = ((ContextThemeWrapper) context).getThemeResId() != themeId;
        }

        if (themeId != 0 && themeChanged) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeId);

            // Indexes follow THEME_ATTRS order: 0 is android:theme, 1 is the second attribute.
            a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int baseTheme = a.getResourceId(0, 0);
            int widgetStyleId = a.getResourceId(1, 0);
            a.recycle();

            // The second attribute serves only as a fallback when android:theme is unset.
            if (baseTheme == 0) {
                baseTheme = widgetStyleId;
            }

            // When neither is set, the wrapper carries just the overlay.
            if (baseTheme != 0) {
                themedContext.getTheme().applyStyle(baseTheme, true);
            }

            return themedContext;
        }

        return context;
    }
}
