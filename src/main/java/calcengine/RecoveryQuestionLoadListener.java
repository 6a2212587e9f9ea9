package calcengine;

import android.text.TextUtils;

import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivity;

import entity.Question;
import io.reactivex.rxjava3.functions.Consumer;

/** The PIN can be reset only when a recovery question with an answer is stored. */
public final class RecoveryQuestionLoadListener implements Consumer<Question> {
    public final CalculatorActivity activity;

    public RecoveryQuestionLoadListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Question question) {
        activity.canResetPassword = question != null && !TextUtils.isEmpty(question.answer);
    }
}
