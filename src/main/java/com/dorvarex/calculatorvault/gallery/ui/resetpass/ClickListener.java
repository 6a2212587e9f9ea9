package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the reset screen's confirm control to ResetPasswordActivity.click,
 * which dispatches on the view id.
 */
public final class ClickListener extends DebouncingOnClickListener {


    public final ResetPasswordActivity activity;

    public ClickListener(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void doClick(View view) {
        // The view is passed through unchanged so click can tell which control fired.
        this.activity.click(view);
    }
}
