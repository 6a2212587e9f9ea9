package entity;

/** The single row (id 1) of table `ResultCalculator`: the PIN, in column `result`. */
public class CalculationResult {
    public int id = 1;
    public String pin;

    public CalculationResult(String pin) {
        this.pin = pin;
    }
}
