/*
 * Serves two hosts through its untyped owner. As a DialogProgress result listener the owner must
 * be a DetailVaultHolder; a confirmed result shows the fab, hides the action button and
 * checkboxes, reloads the data and clears the selection. As a LiveData observer the owner must be
 * an AllFileFragment, and the Boolean switches its selection mode, with false also emptying every
 * selected path.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;

public final class ProgressDialogCallback implements Observer, DialogProgress.ResultListener {

    public final Object owner;

    public ProgressDialogCallback(Object obj) {
        super();
        this.owner = obj;
    }

    @Override
    public void onDialogResult(boolean confirmed) {
        DetailVaultHolder holder = (DetailVaultHolder) this.owner;
        // An unconfirmed result changes nothing.
        if (confirmed) {
            DetailVaultFragment fragment = holder.fragment;
            fragment.fab.setVisibility(View.VISIBLE);
            fragment.buttonAction.setVisibility(View.GONE);
            fragment.fileAdapter.setCheckBoxesVisible(false);
            fragment.viewModel.refreshData();
            fragment.clearSelection();
            fragment.fab.setVisibility(View.VISIBLE);
            fragment.buttonAction.setVisibility(View.GONE);
            fragment.fileAdapter.setCheckBoxesVisible(false);

        }
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        AllFileFragment host = (AllFileFragment) this.owner;
        // Bars are hidden while selection mode is on and shown when it ends, and the toolbar does
        // the opposite.
        host.toggleBars(!bool.booleanValue());
        host.mToolbar.setVisibility(bool ? View.VISIBLE : View.GONE);
        if (!bool.booleanValue()) {
            host.selectedPaths.clear();
            host.updateSelectAllIcon(false);
            host.adapter.refreshSelection();
        }
    }
}
