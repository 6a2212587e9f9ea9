/*
 * Lets the user save a recovery question and answer. loadData fills the preset question list,
 * shows the first one and queries the repository for a stored question. The popup picks a
 * question, and the save branch of click inserts a Question built from the shown question's index,
 * the custom text and the answer. initDependencies must run before loadData and click, since both
 * use questionRepository.
 */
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

import handlers.ResultIntCallback;
import common.DefaultSubscriber;
import repository.VaultRepository;
import entity.Question;
import handler.QuestionSavedHandler;
import com.dorvarex.calculatorvault.gallery.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RecoveryQuestionFragment extends BaseFragment {
    /**
     * Filled in loadData. click reads its length, so click must not run before loadData.
     */
    public String[] questions;

    @BindView(R.id.tvDescription2)
    TextView tvDescription2;

    @BindView(R.id.edtCustomQuestion)
    MaterialEditText edtCustomQuestion;

    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.edtAnswer)
    MaterialEditText edtAnswer;
    public VaultRepository questionRepository;

    @Override
    public final int getLayoutId() {
        return 2131558521;
    }

    @OnClick
    public void click(View view) {
        if (view.getId() == 2131362068) {
            // An empty answer shows an error on the field and saves nothing.
            if (TextUtils.isEmpty(edtAnswer.getText())) {
                edtAnswer.setError(getString(2131951841));
                return;
            }

            // Read whether or not a preset question is shown.
            final String titleQuestion = edtCustomQuestion.getText().toString();
            // Index of the preset whose text equals the shown question: showing questions[2] gives
            // 2. Text that matches no preset leaves 0.
            int selectPosition = 0;
            for (int i = 0; i < questions.length; i++) {
                if (tvQuestion.getText().toString().equals(questions[i])) {
                    selectPosition = i;
                    break;
                }
            }
            final Question question = new Question(selectPosition, titleQuestion,
                    edtAnswer.getText().toString());
            this.disposables.add(this.questionRepository.dao.insertQuestion(question).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new QuestionSavedHandler(this, 5)));
            return;
        }
        if (view.getId() == 2131362337) {
            PopupMenu popupMenu = new PopupMenu(getContext(), tvQuestion);
            for (int i = 0; i < questions.length; i++) {
                // Item ids equal array indexes, so a choice maps back into questions. The extra
                // item below uses -1, outside that range.
                popupMenu.getMenu().add(0, i, 0, questions[i]);
            }

            popupMenu.getMenu().add(0, -1, 0, getString(2131951816));
            popupMenu.setOnMenuItemClickListener(new RecoveryQuestionMenuListener(this));
            popupMenu.show();
        }
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void initDependencies() {
        this.questionRepository = VaultRepository.getInstance();
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void loadData() {
        questions = getResources().getStringArray(2130903042);
        // Shows the first preset straight away, before the query below delivers.
        tvQuestion.setText(questions[0]);
        // The query runs on the io scheduler. Its three callbacks handle a value, an error and
        // completion on the main thread.
        this.disposables.add(this.questionRepository.dao.getQuestion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisguiseIconSelectHandler(this), new ResultIntCallback(1), new DefaultSubscriber(0)));
    }

    @Override
    public final void initViews() {
        setToolbarTitle(getResources().getString(2131952110));
        // Html.fromHtml renders any markup in the string resource instead of showing it as literal
        // text.
        tvDescription2.setText(Html.fromHtml(getString(2131952209)));
    }
}
