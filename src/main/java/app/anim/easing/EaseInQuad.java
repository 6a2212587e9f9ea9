/*
 * Quadratic ease-in, c*(t/duration)^2 + b, so t equal to duration gives b+c.
 */
package app.anim.easing;

public final class EaseInQuad extends motion.Easing {
    @Override
    public final Float calculate(float t, float b, float c) {
        return (c * (t /= duration) * t) + b;
    }
}
