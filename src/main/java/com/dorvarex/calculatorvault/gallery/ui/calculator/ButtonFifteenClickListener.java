/*
 * Forwards a click on the buttonFifteen view to CalculatorActivity.click along with the view. The
 * activity's single click handler uses that view to tell this button from the others.
 */
package com.dorvarex.calculatorvault.gallery.ui.calculator;

import android.view.View;

import binding.ButterKnifeClickListener;

public final class ButtonFifteenClickListener extends ButterKnifeClickListener {
    public final CalculatorActivity activity;

    public ButtonFifteenClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override // binding.ButterKnifeClickListener
    public final void doClick(View view) {
        this.activity.click(view);
    }
}
