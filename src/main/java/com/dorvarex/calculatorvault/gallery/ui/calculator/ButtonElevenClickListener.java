package com.dorvarex.calculatorvault.gallery.ui.calculator;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends button eleven's taps to CalculatorActivity.click with the tapped view, which identifies
 * the button.
 */
public final class ButtonElevenClickListener extends DebouncingOnClickListener {
    public final CalculatorActivity activity;

    public ButtonElevenClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        this.activity.click(view);
    }
}
