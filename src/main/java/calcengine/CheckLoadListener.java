/*
 * Receives the CalculationResult row read from the database and stores it on the calculator's view
 * model as savedPassword. kind is kept, but accept does the same for every kind.
 */
package calcengine;

import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivity;

import entity.CalculationResult;
import io.reactivex.rxjava3.functions.Consumer;

/** Kind 0: keeps the stored PIN for the unlock check. */
public final class CheckLoadListener implements Consumer<CalculationResult> {
    public final CalculatorActivity activity;
    public final int kind;

    public CheckLoadListener(CalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(CalculationResult result) {
        activity.viewModel.savedPassword = result;
    }
}
