package handler;

import android.widget.Toast;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.setting.RecoveryQuestionFragment;

import io.reactivex.rxjava3.functions.Action;

/** kind 5: the recovery question is stored; says so and goes back to the safe settings. */
public final class QuestionSavedHandler implements Action {
    public final RecoveryQuestionFragment fragment;
    public final int kind;

    public QuestionSavedHandler(RecoveryQuestionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(fragment.requireContext(), R.string.question_saved, Toast.LENGTH_SHORT).show();
        fragment.goBack();
    }
}
