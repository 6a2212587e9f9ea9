/*
 * Debounced listener that SettingFragment_ViewBinding attaches to the removeAds row; it holds the
 * fragment and passes each accepted click to click(View).
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingEighthClickListener extends DebouncingOnClickListener
{
    public SettingEighthClickListener(SettingFragment fragment)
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
