/*
 * Forwards each click it receives through doClick to AllFileFragment.click, which acts only on the
 * view id that starts a move.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

public final class ClickActionListener extends binding.ButterKnifeClickListener {

    public final AllFileFragment fragment;

    public ClickActionListener(AllFileFragment allFileFragment) {
        this.fragment = allFileFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.click(view);
    }
}
