/*
 * Listener on the original-PIN eye icon that forwards each click, with the view, to
 * ChangeUnlockPinFragment.click. DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangeUnlockPinFragment_ViewBinding$OriginIconClick extends DebouncingOnClickListener {
    public final ChangeUnlockPinFragment fragment;

    public ChangeUnlockPinFragment_ViewBinding$OriginIconClick(ChangeUnlockPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}
