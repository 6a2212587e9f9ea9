/*
 * Debounced listener that RecoveryQuestionFragment_ViewBinding attaches to btnDone; it keeps the
 * fragment and hands each accepted click to click(View).
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RecoveryQuestionFirstClickListener extends DebouncingOnClickListener
{
    public RecoveryQuestionFirstClickListener(RecoveryQuestionFragment fragment)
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
