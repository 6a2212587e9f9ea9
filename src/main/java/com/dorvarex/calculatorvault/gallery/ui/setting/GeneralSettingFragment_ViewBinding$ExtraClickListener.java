/*
 * Forwards taps on the view bound by raw id to GeneralSettingFragment.click. ButterKnife's
 * debouncing base class drops rapid repeat taps.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

public final class GeneralSettingFragment_ViewBinding$ExtraClickListener extends butterknife.internal.DebouncingOnClickListener {
    /**
     * Strongly held, so the fragment stays reachable while the view keeps this listener.
     */
    public final GeneralSettingFragment fragment;
    public GeneralSettingFragment_ViewBinding$ExtraClickListener(GeneralSettingFragment generalSettingFragment) {
        this.fragment = generalSettingFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}
