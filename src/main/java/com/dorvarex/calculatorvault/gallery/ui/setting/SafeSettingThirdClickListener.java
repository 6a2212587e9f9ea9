/*
 * Debounced listener for the screenOffOption row; it forwards the view to
 * SafeSettingFragment.click, which branches on the id and navigates onward.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SafeSettingThirdClickListener extends DebouncingOnClickListener
{
    public SafeSettingThirdClickListener(SafeSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view)
    {
        this.fragment.click(view);
    }

    public final SafeSettingFragment fragment;
}
