/*
 * Quadratic ease-out, -c*u*(u-2) + b with u = t/duration; u = 1 gives b+c.
 */
package app.anim.easing;

public final class EaseOutQuad extends motion.Easing {
    @Override
    public final Float calculate(float t, float b, float c) {
        return (-c * (t /= duration) * (t - 2)) + b;
    }
}
