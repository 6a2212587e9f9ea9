/*
 * Forwards a click on the buttonEleven view to CalculatorActivity.click, passing the view through.
 * This lets the one shared click method tell which of the bound buttons was pressed.
 */
package com.dorvarex.calculatorvault.gallery.ui.calculator;

import android.view.View;

import binding.ButterKnifeClickListener;

public final class ButtonElevenClickListener extends ButterKnifeClickListener {
    public final CalculatorActivity activity;

    public ButtonElevenClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override // binding.ButterKnifeClickListener
    public final void doClick(View view) {
        this.activity.click(view);
    }
}
