/*
 * Checks the three quadratic easing curves at fixed fractions of the animation, within 0.001.
 */
package app.anim;

import static org.junit.Assert.assertEquals;

import app.anim.easing.EaseInOutQuad;
import app.anim.easing.EaseInQuad;
import app.anim.easing.EaseOutQuad;

import org.junit.Test;

public class EasingTest {
    @Test
    public void curvesGiveTheirValuesOverTheDuration() {
        EaseInQuad in = new EaseInQuad();
        EaseOutQuad out = new EaseOutQuad();
        EaseInOutQuad inOut = new EaseInOutQuad();
        inOut.setDuration(2000F);
        // Ease-in at 0.5 gives 0.5² = 0.25 of 0–100, which is 25, and ease-out mirrors it to 75.
        // Ease-in-out at 0.25 gives 2 × 0.25² = 12.5, and 87.5 by symmetry.
        assertEquals(25F, in.evaluate(0.5F, 0, 100), 1e-3);
        assertEquals(75F, out.evaluate(0.5F, 0, 100), 1e-3);
        assertEquals(12.5F, inOut.evaluate(0.25F, 0, 100), 1e-3);
        assertEquals(87.5F, inOut.evaluate(0.75F, 0, 100), 1e-3);
        assertEquals(110F, in.evaluate(1F, 10, 110), 1e-3);
        assertEquals(0F, out.evaluate(0F, 0, 100), 1e-3);
    }
}
