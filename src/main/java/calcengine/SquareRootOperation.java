/*
 * Operation that replaces a value by its square root; a negative input gives NaN.
 */
package calcengine;

public final class SquareRootOperation implements Operation {
    @Override
    public double apply(double value) {
        return Math.sqrt(value);
    }
}
