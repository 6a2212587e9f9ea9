package calcengine;

/** Kind 0 squares the number, kind 1 takes its reciprocal. */
public final class UnaryOperation implements Operation {
    public final int kind;

    public UnaryOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public double apply(double value) {
        return kind == 0 ? value * value : 1 / value;
    }
}
