/*
 * Handles a pick from the recovery-question popup menu. It toggles which of two views in
 * SetRecoveryQuestionActivity carries the question: the custom-question edit field, or tvQuestion
 * showing the picked item's title.
 */
package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public final class SetRecoveryQuestionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SetRecoveryQuestionActivity activity;

    public SetRecoveryQuestionMenuListener(SetRecoveryQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SetRecoveryQuestionActivity activity = this.activity;
        // An item id of -1 stands for the custom question entry
        if (item.getItemId() == -1) {
            activity.edtCustomQuestion.setVisibility(View.VISIBLE);
            activity.tvQuestion.setVisibility(View.GONE);
        } else {
            activity.tvQuestion.setVisibility(View.VISIBLE);
            // Picking a preset clears the custom text, so an earlier custom entry does not linger
            // in the hidden field.
            activity.edtCustomQuestion.setText("");
            activity.edtCustomQuestion.setVisibility(View.GONE);
            activity.tvQuestion.setText(item.getTitle());
        }
        // Returning true tells PopupMenu the click was handled here.
        return true;
    }
}
