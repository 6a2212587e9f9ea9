/*
 * Handles a tap on a folder row in FolderAdapter's list layout, along the same path as the grid
 * handler. The adapter's listener gives the fragment, the tapped folder goes into its shared view
 * model, and then the home-to-gallery navigation runs.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.FolderClickListener;

public final class FolderListClickListener implements View.OnClickListener {
    public final Folder folder;

    public final FolderAdapter adapter;

    public final FolderAdapter.ListViewHolder holder;

    public FolderListClickListener(FolderAdapter folderAdapter, Folder folder, FolderAdapter.ListViewHolder listViewHolder) {
        this.adapter = folderAdapter;
        this.folder = folder;
        this.holder = listViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FolderAdapter folderAdapter = this.adapter;
        Folder folder = this.folder;
        FolderAdapter.ListViewHolder listViewHolder = this.holder;
        ImageView imvFile = listViewHolder.imvFile;
        // If the adapter's listener is not a FolderClickListener, this cast throws
        // ClassCastException and nothing is stored. Calling setFolder before navigate means the
        // destination sees this folder rather than an earlier one.
        BaseFragment baseFragment = ((FolderClickListener) folderAdapter.listener).fragment;
        baseFragment.sharedViewModel.setFolder(folder);
        baseFragment.navigate(R.id.action_homeFragment_to_itemGalleryFragment);
    }
}
