/*
 * Debounced listener attached to the optionPrivacyPolicy view; it keeps SettingFragment and hands
 * the clicked view to its click(View).
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingThirteenthClickListener extends DebouncingOnClickListener
{
    public SettingThirteenthClickListener(SettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view)
    {
        this.fragment.click(view);
    }

    public final SettingFragment fragment;
}
