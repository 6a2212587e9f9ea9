/*
 * ThemeUtils.wrapContext wraps a context in the theme overlay named by a view's
 * materialThemeOverlay attribute. With no overlay set it returns the context unchanged, and it
 * does not wrap again a context that already carries that overlay.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import app.ui.themes.ThemeUtils;

import com.dorvarex.calculatorvault.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    @Test
    public void wrapsInTheViewsThemeOverlayOnce() {
        Context context = ApplicationProvider.getApplicationContext();
        AttributeSet plain = Robolectric.buildAttributeSet().build();
        // Without the attribute the same context comes back, so no wrapper is made.
        assertSame(context, ThemeUtils.wrapContext(context, plain, 0, 0));
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        Context wrapped = ThemeUtils.wrapContext(context, overlay, 0, 0);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Passing the wrapped context again returns it as is, so overlays do not stack.
        assertSame(wrapped, ThemeUtils.wrapContext(wrapped, overlay, 0, 0));
        assertEquals(2130969397, R.attr.materialThemeOverlay);
    }
}
