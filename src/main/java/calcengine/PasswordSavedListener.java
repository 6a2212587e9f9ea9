/*
 * Runs once the first PIN has been stored. It clears the "first set pass" preference and the
 * activity's isFirstSetup flag, then opens SetRecoveryQuestionActivity and finishes the calculator
 * so Back does not return to it. kind is stored but not read.
 */
package calcengine;

import android.content.Intent;

import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivity;
import com.dorvarex.calculatorvault.gallery.ui.resetpass.SetRecoveryQuestionActivity;

import io.reactivex.rxjava3.functions.Action;
import util.Prefs;

/** Kind 0: the first PIN is stored; the recovery question is set up next. */
public final class PasswordSavedListener implements Action {
    public final CalculatorActivity activity;
    public final int kind;

    public PasswordSavedListener(CalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Prefs.putBoolean("first set pass", false);
        activity.isFirstSetup = false;
        activity.startActivity(new Intent(activity, SetRecoveryQuestionActivity.class));
        activity.finish();
    }
}
