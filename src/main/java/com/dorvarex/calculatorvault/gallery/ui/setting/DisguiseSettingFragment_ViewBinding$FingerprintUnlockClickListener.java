/*
 * Sends taps on the fingerprint-unlock row to DisguiseSettingFragment.click. Rapid repeat taps are
 * dropped by the debouncing base class.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

public final class DisguiseSettingFragment_ViewBinding$FingerprintUnlockClickListener extends butterknife.internal.DebouncingOnClickListener {
    /**
     * Assigned once. Holding this listener on a view keeps the fragment strongly referenced.
     */
    public final DisguiseSettingFragment fragment;
    public DisguiseSettingFragment_ViewBinding$FingerprintUnlockClickListener(DisguiseSettingFragment disguiseSettingFragment) {
        this.fragment = disguiseSettingFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}
