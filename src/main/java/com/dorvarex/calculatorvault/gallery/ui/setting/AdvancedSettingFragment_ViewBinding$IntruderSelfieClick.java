/*
 * Listener on the intruder selfie row that forwards each click, with the clicked view, to
 * AdvancedSettingFragment.click. DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdvancedSettingFragment_ViewBinding$IntruderSelfieClick extends DebouncingOnClickListener {
    public final AdvancedSettingFragment fragment;

    public AdvancedSettingFragment_ViewBinding$IntruderSelfieClick(AdvancedSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}
