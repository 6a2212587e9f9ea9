/*
 * Debounced listener for the infScreenOffAction row; it forwards the view to
 * SafeSettingFragment.click, whose switch on the id opens the screen-off dialog.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SafeSettingFirstClickListener extends DebouncingOnClickListener
{
    public SafeSettingFirstClickListener(SafeSettingFragment fragment)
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
