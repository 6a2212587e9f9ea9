/*
 * Shows folders in a RecyclerView with a loading bar. A FolderViewModel scoped to this fragment
 * feeds its folder list to a GalleryListObserver and its loading flag to a GalleryObserver, both
 * of type 1. loadData defers its work by 400 ms through a DelayedRunnable of type 4. On start the
 * back button and bars are shown, and on destroy the back button is hidden again.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.os.Handler;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;

import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FolderSortAdapter;
import runnables.DelayedRunnable;
import viewmodel.FolderViewModel;

public class SortFolderFragment extends BaseFragment {

    @BindView
    RecyclerView rcvFolder;
    @BindView
    ProgressBar loading;

    public FolderViewModel viewModel;

    public FolderSortAdapter folderAdapter;

    @Override
    public final int getLayoutId() {
        return 2131558530;
    }

    @Override
    public final void loadData() {
        // Posted on the looper of the calling thread, so the runnable runs 400 ms after loadData
        // returns.
        new Handler().postDelayed(new DelayedRunnable( this, 4), 400);
    }

    @Override
    public final void initViews() {
        setHasOptionsMenu(true);
        setToolbarTitle(getResources().getString(2131952302));
    }

    @Override
    public final void observeViewModel() {

        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        viewModel.folders.observe(getViewLifecycleOwner(), new GalleryListObserver(this, 1));
        viewModel.loading.observe(getViewLifecycleOwner(), new GalleryObserver(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        showBackButton(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        showBackButton(true);
        toggleBars(true);
    }

}
