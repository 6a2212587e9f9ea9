/*
 * Listener on the choose-question button that forwards each click, with the clicked view, to
 * SetRecoveryQuestionActivity.click. DebouncingOnClickListener drops rapid repeat clicks before
 * doClick is reached.
 */
package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetRecoveryQuestionActivity_ViewBinding$ChooseQuestionClick extends DebouncingOnClickListener {
    public final SetRecoveryQuestionActivity activity;

    public SetRecoveryQuestionActivity_ViewBinding$ChooseQuestionClick(SetRecoveryQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.click(view);
    }
}
