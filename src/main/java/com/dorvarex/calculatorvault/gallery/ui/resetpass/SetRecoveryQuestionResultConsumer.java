/*
 * Takes a Question from an RxJava stream and fills SetRecoveryQuestionActivity with it. The
 * question text comes from the activity's questions array at index item.question, and a non-empty
 * answer is placed in the edtAnswer field. item.question must be a valid index into questions, or
 * the access throws.
 */
package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import android.text.TextUtils;

import entity.Question;

public final class SetRecoveryQuestionResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final SetRecoveryQuestionActivity activity;

    public SetRecoveryQuestionResultConsumer(SetRecoveryQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        Question item = (Question) o;
        SetRecoveryQuestionActivity activity = this.activity;
        if (!TextUtils.isEmpty(activity.questions[item.question])) {
            activity.tvQuestion.setText(activity.questions[item.question]);
        }
        String custom = item.customQuestion;
        // This runs after the indexed lookup, so a non-empty custom question overrides the preset
        // text in tvQuestion.
        if (!TextUtils.isEmpty(custom)) {
            activity.tvQuestion.setText(custom);
        }
        String answer = item.answer;
        if (!TextUtils.isEmpty(answer)) {
            activity.edtAnswer.setText(answer);
        }
    }
}
