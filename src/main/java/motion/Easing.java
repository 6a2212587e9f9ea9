package motion;

import com.daimajia.easing.BaseEasingMethod;

/**
 * Base of the three-argument easing curves: evaluate(fraction, start, end) of the library's
 * BaseEasingMethod calls calculate(t, b, c) with t = duration * fraction, b = start, c = end - start.
 */
public abstract class Easing extends BaseEasingMethod {
    public float duration;

    public Easing() {
        this(1000.0F);
    }

    public Easing(float duration) {
        super(duration);
        this.duration = duration;
    }

    @Override
    public void setDuration(float duration) {
        super.setDuration(duration);
        this.duration = duration;
    }

    @Override
    public final Float calculate(float t, float b, float c, float d) {
        return calculate(t, b, c);
    }

    public abstract Float calculate(float t, float b, float c);
}
