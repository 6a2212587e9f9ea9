/*
 * Handles a long press on the buttonSeven view by calling the activity's longClick. Returning true
 * consumes the press, so Android then skips the ordinary click.
 */
package com.dorvarex.calculatorvault.gallery.ui.calculator;

import android.view.View;

public final class ButtonSevenLongClickListener implements View.OnLongClickListener {
    public final CalculatorActivity activity;

    public ButtonSevenLongClickListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return this.activity.longClick();
    }
}
