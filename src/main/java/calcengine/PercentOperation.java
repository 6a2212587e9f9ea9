/*
 * Divides the displayed number by 100: 50 becomes 0.5.
 */
package calcengine;

public final class PercentOperation implements Operation {
    @Override
    public double apply(double value) {
        return value / 100;
    }
}
