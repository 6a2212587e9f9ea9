/*
 * Listens for the progress dialog's result for a detail vault operation. A true result records the
 * finished action with EventLogger, reloads the fragment's files and returns the screen to browse
 * mode by showing the fab and hiding the action button and checkboxes. A false result changes
 * nothing.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;

import utils.EventLogger;

public final class ProgressDismissCallback implements DialogProgress.OnResultListener {

    public final DetailVaultHolder holder;
    public ProgressDismissCallback(DetailVaultHolder detailVaultActions) {
        holder = detailVaultActions;
    }
    @Override
    public void onDialogResult(boolean result) {

            if (result){
                DetailVaultFragment fragment = holder.fragment;
                // requireActivity throws if the fragment is not attached, and the cast assumes the
                // host activity is an AppCompatActivity.
                EventLogger.onActionComplete((AppCompatActivity) fragment.requireActivity());
                fragment.viewModel.loadFiles();
                fragment.fab.setVisibility(View.VISIBLE);
                fragment.buttonAction.setVisibility(View.GONE);
                fragment.fileAdapter.setCheckBoxesVisible(false);

            }
    }
}
