/*
 * Forwards debounced clicks on the new-password eye icon to ResetPasswordActivity.click, which
 * toggles masking of that field.
 */
package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NewPassToggleClickListener extends DebouncingOnClickListener {

    public final ResetPasswordActivity activity;

    public NewPassToggleClickListener(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void doClick(View view) {
        // All three reset listeners call the same method; the view id decides the branch.
        this.activity.click(view);
    }
}
