/*
 * Forwards debounced clicks on the confirm-password eye icon to ResetPasswordActivity.click, which
 * toggles that field's masking.
 */
package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmPassToggleClickListener extends DebouncingOnClickListener {


    public final ResetPasswordActivity activity;

    public ConfirmPassToggleClickListener(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void doClick(View view) {
        // Repeat clicks that arrive before the debouncer re-enables are dropped before reaching
        // here.
        this.activity.click(view);
    }
}
