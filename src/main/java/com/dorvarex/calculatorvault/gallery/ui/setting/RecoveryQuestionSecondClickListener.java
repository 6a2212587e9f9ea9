/*
 * Debounced listener attached to btnChooseQuetion; like the Done button's listener, it passes the
 * clicked view straight to the fragment's click(View).
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RecoveryQuestionSecondClickListener extends DebouncingOnClickListener
{
    public RecoveryQuestionSecondClickListener(RecoveryQuestionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view)
    {
        this.fragment.click(view);
    }

    public final RecoveryQuestionFragment fragment;
}
