/*
 * Listener on the submit button that forwards each click, with the view, to
 * ChangeUnlockPinFragment.click. DebouncingOnClickListener drops rapid repeat taps.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangeUnlockPinFragment_ViewBinding$SubmitClick extends DebouncingOnClickListener {
    public final ChangeUnlockPinFragment fragment;

    public ChangeUnlockPinFragment_ViewBinding$SubmitClick(ChangeUnlockPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}
