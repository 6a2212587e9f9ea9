/*
 * After a PIN reset, confirms the change and replaces the reset screen with the calculator.
 */
package callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivity;
import com.dorvarex.calculatorvault.gallery.ui.resetpass.ResetPasswordActivity;

import io.reactivex.rxjava3.functions.Action;

/** Kind 5: the new PIN is stored; the calculator opens so it can be used. */
public final class ToolbarAction implements Action {
    public final ResetPasswordActivity activity;
    public final int kind;

    public ToolbarAction(ResetPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The activity is the toast's context; run does the same whatever kind holds.
        Toast.makeText(activity, R.string.pin_changed, Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, CalculatorActivity.class));
        // Finishing after starting the calculator removes the reset screen, so back from the
        // calculator does not return to it.
        activity.finish();
    }
}
