/*
 * Forwards clicks on the view it is attached to straight to the owning VaultFragment's onClick,
 * which receives the clicked view.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import binding.ButterKnifeClickListener;

public final class GridClickListener extends ButterKnifeClickListener {

    public final VaultFragment fragment;

    public GridClickListener(VaultFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
