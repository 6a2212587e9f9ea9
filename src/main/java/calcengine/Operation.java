package calcengine;

/** A function of the displayed number, applied by CalculatorEngine.applyOperation. */
public interface Operation {
    double apply(double value);
}
