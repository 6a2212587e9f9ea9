package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import provider.RepositoryProvider;

import repository.Repository;

import scheduling.MaybeTask;

import app.notes.db.AppDao;

import entity.Question;

import completable.SubscribeOnCompletable;

import completable.ObserveOnCompletable;

import async.CompletableTask;

import observer.ActionObserver;

import maybe.SubscribeOnMaybe;

import maybe.ObserveOnMaybe;

import maybe.CallbackMaybeObserver;

import errors.ResultIntCallback;

import functions.CompletionCallback;

import background.IoScheduler;

import mainthread.MainScheduler;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvarex.calculatorvault.gallery.ui.BaseActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SetRecoveryQuestionActivity extends BaseActivity {

    public static final int NONE = 0;
    @BindView MaterialEditText edtAnswer;
    @BindView MaterialEditText edtCustomQuestion;

    public String[] questions;
    public Repository repository;

    @BindView TextView tvDescription2;
    @BindView TextView tvQuestion;

    @OnClick
    public void click(View view) {
        int id = view.getId();
        // Any id other than these two is ignored.
        if (id != 2131362068) {
            if (id == 2131362337) {
                PopupMenu popupMenu = new PopupMenu(this, tvQuestion);
                // Menu item ids are array indices; 3 questions give ids 0, 1 and 2. The extra
                // entry uses id -1 so it never collides with an index.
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
            // Stays 0 when the shown text matches no preset, so a stored index of 0 alone cannot
            // tell the first question from an unmatched one.
            int questionIndex = SetRecoveryQuestionActivity.NONE;
            for (int i2 = 0; i2 < questions.length; i2++) {
                if (tvQuestion.getText().toString().equals(questions[i2])) {
                    questionIndex = i2;
                    break;
                }
            }
            Repository repository = this.repository;
            SubscribeOnCompletable apply = ((AppDao) repository.dao)
                    .insertQuestion(new Question(questionIndex, customQuestion, edtAnswer.getText().toString())).subscribeOn(
                            IoScheduler.io);
            CompletableTask observed = new ObserveOnCompletable(apply, MainScheduler.mainThread());
            ActionObserver local = new ActionObserver(new actions.ScreenAction(this, 4));
            observed.subscribe(local);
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
        repository = RepositoryProvider.getRepository();
        questions = getResources().getStringArray(2130903042);
        // The array must be non-empty, or indexing the first question throws.
        tvQuestion.setText(questions[0]);
        SubscribeOnMaybe apply = ((AppDao) repository.dao).getQuestion().subscribeOn(IoScheduler.io);
        MaybeTask observed = new ObserveOnMaybe<>(apply, MainScheduler.mainThread());
        CallbackMaybeObserver observer = new CallbackMaybeObserver<>(
                new SetRecoveryQuestionResultConsumer(this), new ResultIntCallback(1), new CompletionCallback(2));
        observed.subscribe(observer);
        cleanupTasks.add(observer);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // The description string is rendered as HTML.
        tvDescription2.setText(Html.fromHtml(getString(2131952209)));
    }

    @Override
    public final TextView getTitleView() {
        return null;
    }
}
