package com.dorvarex.calculatorvault.gallery.ui.calculator;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends button seven's ordinary taps to CalculatorActivity.click; its long presses go through a
 * separate listener.
 */
public final class ButtonSevenClickListener extends DebouncingOnClickListener {
    public final CalculatorActivity activity;

    public ButtonSevenClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        this.activity.click(view);
    }
}
