/*
 * Debounced listener attached to the infSafeSetting view; it keeps a reference to SettingFragment
 * and hands the clicked view to its click(View).
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingFourthClickListener extends DebouncingOnClickListener
{
    public SettingFourthClickListener(SettingFragment fragment)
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
