/*
 * Serves two kinds of fragment. As a dialog result listener, it casts its fragment to
 * DetailVaultFragment and, on success, reloads the files, restores browse mode and logs a
 * "file_added" event. As a LiveData observer, it casts the fragment to ListFileFragment and
 * toggles that fragment's loading view. An instance works only in the role matching the fragment
 * it was built with, because the other cast fails.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

import utils.EventLogger;

public final class VaultProgressCallback implements DialogProgress.OnResultListener, Observer {

    public final BaseFragment fragment;
    public VaultProgressCallback(BaseFragment listFileFragment) {
        fragment = listFileFragment;
    }
    @Override
    public void onDialogResult(boolean result) {
        // The cast runs before the result is checked, so it throws even for a false result when
        // the fragment is not a DetailVaultFragment.
        DetailVaultFragment detail = (DetailVaultFragment) fragment;
            if (result){
                detail.viewModel.loadFiles();
                detail.fab.setVisibility(View.VISIBLE);
                detail.buttonAction.setVisibility(View.GONE);
                detail.fileAdapter.setCheckBoxesVisible(false);
               EventLogger.onActionComplete((AppCompatActivity) detail.requireActivity());
               EventLogger.logEvent("file_added");

            }
    }

    @Override
    public void onChanged(Object o) {
        // Casting to the primitive boolean unboxes at once, so a null emission throws here.
        boolean isLoading = (boolean) o;
        ListFileFragment file = (ListFileFragment) fragment;
        if (file.loading != null) {
            if (isLoading) {
                file.loading.setVisibility(View.VISIBLE);
            } else {
                file.loading.setVisibility(View.GONE);
            }
        }
    }
}
