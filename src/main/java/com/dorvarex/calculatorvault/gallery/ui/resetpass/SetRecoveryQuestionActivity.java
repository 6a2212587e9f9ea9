/*
 * Lets the user pick a recovery question and store an answer. Setup loads the question list, shows
 * the first entry and subscribes to any saved question, handing it to
 * SetRecoveryQuestionResultConsumer on the main thread. One control opens a popup of the preset
 * questions plus a custom entry, handled by SetRecoveryQuestionMenuListener. The confirm control
 * requires an answer, then saves the question's index, the custom text and the answer.
 * ScreenAction then receives the insert's completion.
 */
package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import repository.VaultRepository;


import entity.Question;



import io.reactivex.rxjava3.disposables.Disposable;




import android.util.Log;


import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import binding.BindView;
import butterknife.OnClick;

import com.dorvarex.calculatorvault.gallery.ui.BaseActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SetRecoveryQuestionActivity extends BaseActivity {

    public static final int NONE = 0;
    @BindView MaterialEditText edtAnswer;
    /**
     * Its text is saved with every insert, even when a preset question is shown.
     */
    @BindView MaterialEditText edtCustomQuestion;

    public String[] questions;
    public VaultRepository repository;

    @BindView TextView tvDescription2;
    @BindView TextView tvQuestion;

    @OnClick
    public void click(View view) {
        int id = view.getId();
        if (id != 2131362068) {
            if (id == 2131362337) {
                PopupMenu popupMenu = new PopupMenu(this, tvQuestion);
                // Item ids 0 to n-1 equal the array indexes, so the listener can map a choice back
                // to a question; the custom entry uses -1.
                for (int i = 0; i < questions.length; i++) {
                    popupMenu.getMenu().add(0, i, 0, questions[i]);
                }
                popupMenu.getMenu().add(0, -1, 0, getString(2131951816));
                popupMenu.setOnMenuItemClickListener(new SetRecoveryQuestionMenuListener(this));
                popupMenu.show();
            }
        } else if (TextUtils.isEmpty(edtAnswer.getText())) {
            edtAnswer.setError(getString(2131951841));
        } else {
            String customQuestion = edtCustomQuestion.getText().toString();
            // Defaults to 0. If the shown text matches no preset, the stored index is the same as
            // the first question's; with presets A, B, C and "B" shown, the index is 1.
            int questionIndex = SetRecoveryQuestionActivity.NONE;
            for (int i2 = 0; i2 < questions.length; i2++) {
                if (tvQuestion.getText().toString().equals(questions[i2])) {
                    questionIndex = i2;
                    // break keeps the first match if two presets have the same text.
                    break;
                }
            }
            // The insert runs on the io scheduler, and ScreenAction gets the completion on the
            // main thread.
            Disposable local = repository.dao
                    .insertQuestion(new Question(questionIndex, customQuestion, edtAnswer.getText().toString())).subscribeOn(
                            Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new actions.ScreenAction(this, 4));
            cleanupTasks.add(local);
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558433;
    }

    @Override
    public final void registerScreenReceiver() {
        super.registerScreenReceiver();
        repository = VaultRepository.getInstance();
        questions = getResources().getStringArray(2130903042);
        // The question array must have at least one entry, or this index throws.
        tvQuestion.setText(questions[0]);
        // The saved question arrives on the main thread after the first preset is shown; a load
        // failure is only logged.
        Disposable observer = repository.dao.getQuestion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new SetRecoveryQuestionResultConsumer(this), error -> Log.e("Question", "not loaded", (Throwable) error));
        cleanupTasks.add(observer);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // Html.fromHtml renders the markup in the string resource instead of showing the tags.
        tvDescription2.setText(Html.fromHtml(getString(2131952209)));
    }

    @Override
    public final TextView getTitleView() {
        return null;
    }
}
