/*
 * Forwards an ordinary click on the buttonSeven view to CalculatorActivity.click with the view. A
 * long press on the same view goes to a separate listener instead.
 */
package com.dorvarex.calculatorvault.gallery.ui.calculator;

import android.view.View;

import binding.ButterKnifeClickListener;

public final class ButtonSevenClickListener extends ButterKnifeClickListener {
    public final CalculatorActivity activity;

    public ButtonSevenClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override // binding.ButterKnifeClickListener
    public final void doClick(View view) {
        this.activity.click(view);
    }
}
