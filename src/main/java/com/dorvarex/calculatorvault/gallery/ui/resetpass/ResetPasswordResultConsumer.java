/*
 * Takes a Question from an RxJava stream and copies it into ResetPasswordActivity. The question
 * text is taken from the activity's questions array at index item.question, and the stored answer
 * goes into securityAnswer. item.question must be a valid index into questions, or the array
 * access throws.
 */
package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import android.text.TextUtils;

import entity.Question;

public final class ResetPasswordResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public ResetPasswordResultConsumer(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    public final ResetPasswordActivity activity;

    @Override
    public final void accept(Object o) {
        Question item = (Question) o;
        ResetPasswordActivity activity = this.activity;
        if (!TextUtils.isEmpty(activity.questions[item.question])) {
            activity.tvQuestion.setText(activity.questions[item.question]);
        }
        String custom = item.customQuestion;
        // This runs after the indexed lookup, so a non-empty custom question replaces the preset
        // text. An empty one leaves the preset in place.
        if (!TextUtils.isEmpty(custom)) {
            activity.tvQuestion.setText(custom);
        }
        String answer = item.answer;
        if (!TextUtils.isEmpty(answer)) {
            activity.securityAnswer = answer;
        }
    }
}
