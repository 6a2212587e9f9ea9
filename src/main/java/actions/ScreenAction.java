package actions;

import android.content.Intent;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.ui.resetpass.SetRecoveryQuestionActivity;

import io.reactivex.rxjava3.functions.Action;

/** Kind 4: the recovery question is stored; the vault opens. */
public final class ScreenAction implements Action {
    public final SetRecoveryQuestionActivity activity;
    public final int kind;

    public ScreenAction(SetRecoveryQuestionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
