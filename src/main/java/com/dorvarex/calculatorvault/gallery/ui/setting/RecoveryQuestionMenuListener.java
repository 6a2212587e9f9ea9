/*
 * Handles picks from the recovery-question popup. One menu id opens a free-text question field,
 * and any other item becomes the displayed question.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public final class RecoveryQuestionMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final RecoveryQuestionFragment fragment;

    public RecoveryQuestionMenuListener(RecoveryQuestionFragment recoveryQuestionFragment) {
        this.fragment = recoveryQuestionFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RecoveryQuestionFragment recoveryQuestionFragment = this.fragment;
        // Id -1 stands for the custom-question entry. It only reveals the edit field and leaves
        // tvQuestion unchanged.
        if (menuItem.getItemId() == -1) {
            recoveryQuestionFragment.edtCustomQuestion.setVisibility(View.VISIBLE);
            return true;
        }
        // A preset choice clears the custom text, so no earlier custom question lingers in the
        // hidden field.
        recoveryQuestionFragment.edtCustomQuestion.setText("");
        recoveryQuestionFragment.edtCustomQuestion.setVisibility(View.GONE);
        recoveryQuestionFragment.tvQuestion.setText(menuItem.getTitle());
        // Returning true marks the click as consumed.
        return true;
    }
}
