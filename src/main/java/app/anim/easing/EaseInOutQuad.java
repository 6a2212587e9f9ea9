/*
 * Quadratic ease-in-out: the value runs from b to b+c, accelerating through half of duration, then
 * decelerating.
 */
package app.anim.easing;

public final class EaseInOutQuad extends motion.Easing {
    @Override
    public final Float calculate(float t, float b, float c) {
        if ((t /= duration / 2) < 1) return (c / 2 * t * t) + b;

        return (-c / 2 * ((--t) * (t - 2) - 1)) + b;
    }
}
