package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.rengwuxian.materialedittext.MaterialEditText;

import callback.ResultIntCallback;
import common.DefaultSubscriber;
import data.AppRepository;
import app.notes.db.AppDao;
import di.Injection;
import entity.Question;
import handler.QuestionSavedHandler;

/**
 * Lets the user pick a built-in recovery question or write a custom one, and saves it together
 * with the answer.
 */
public class RecoveryQuestionFragment extends BaseFragment {
    public String[] questions;

    @BindView
    TextView tvDescription2;

    @BindView
    MaterialEditText edtCustomQuestion;

    @BindView
    TextView tvQuestion;
    @BindView
    MaterialEditText edtAnswer;
    public AppRepository questionRepository;

    @Override
    public final int getLayoutId() {
        return 2131558521;
    }

    @OnClick
    public void click(View view) {
        // An empty answer is rejected with an error before anything is read or saved.
        if (view.getId() == 2131362068) {
            if (TextUtils.isEmpty(edtAnswer.getText())) {
                edtAnswer.setError(getString(2131951841));
                return;
            }

            // The custom-question text is saved even when a built-in question is shown.
            final String titleQuestion = edtCustomQuestion.getText().toString();
            int selectPosition = 0;
            // Looks up the shown question's index. If no entry matches, as with custom text, the
            // position stays 0.
            for (int i = 0; i < questions.length; i++) {
                if (tvQuestion.getText().toString().equals(questions[i])) {
                    selectPosition = i;
                    break;
                }
            }
            final Question question = new Question(selectPosition, titleQuestion,
                    edtAnswer.getText().toString());
            e8.c_2 insert = ((AppDao) this.questionRepository.dao).insertQuestion(question).b0(n8.a_2.b);
            H6.c_2 observed = new e8.b_2(insert, V7.b_2.a());
            d8.b_2 observer = new d8.b_2(new QuestionSavedHandler(this, 5));
            observed.Z(observer);
            this.compositeDisposable.b(observer);
            return;
        }
        if (view.getId() == 2131362337) {
            PopupMenu popupMenu = new PopupMenu(getContext(), tvQuestion);
            for (int i = 0; i < questions.length; i++) {
                popupMenu.getMenu().add(0, i, 0, questions[i]);
            }

            // Item id -1 marks the custom-question entry, while built-in entries use their array
            // index as id.
            popupMenu.getMenu().add(0, -1, 0, getString(2131951816));
            popupMenu.setOnMenuItemClickListener(new QuestionMenuClickListener(this));
            popupMenu.show();
        }
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void onViewReady() {
        // questionRepository stays null until this runs, and both loadData and click dereference
        // it.
        this.questionRepository = Injection.provideRepository();
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void loadData() {
        questions = getResources().getStringArray(2130903042);
        // The first built-in question is shown until a stored question, if any, is delivered.
        tvQuestion.setText(questions[0]);
        f8.e_2 storedQuestion = ((AppDao) this.questionRepository.dao).getQuestion().c(n8.a_2.b);
        W7.c_2 observed = new f8.d_2<>(storedQuestion, V7.b_2.a());
        f8.b_2 observer = new f8.b_2<>(new QuestionLoadedHandler(this), new ResultIntCallback(1), new DefaultSubscriber(0));
        observed.a(observer);
        this.compositeDisposable.b(observer);
    }

    @Override
    public final void setupToolbar() {
        setToolbarTitle(getResources().getString(2131952110));
        tvDescription2.setText(Html.fromHtml(getString(2131952209)));
    }
}
