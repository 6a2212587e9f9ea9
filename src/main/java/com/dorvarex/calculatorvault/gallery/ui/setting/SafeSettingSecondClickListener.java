/*
 * Debounced listener for the infTemporaryFile row; it forwards the view to
 * SafeSettingFragment.click, which opens the deletion-time dialog for that id.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SafeSettingSecondClickListener extends DebouncingOnClickListener
{
    public SafeSettingSecondClickListener(SafeSettingFragment fragment)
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
