/*
 * Handles a tap on a folder cell in FolderAdapter's grid layout. It reaches the fragment held by
 * the adapter's listener, stores the tapped folder in that fragment's shared view model, then
 * navigates from the home screen to the item gallery.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.FolderClickListener;

public final class FolderGridClickListener implements View.OnClickListener {
    public final Folder folder;

    public final FolderAdapter adapter;

    public final FolderAdapter.GridViewHolder holder;

    public FolderGridClickListener(FolderAdapter folderAdapter, Folder folder, FolderAdapter.GridViewHolder gridViewHolder) {
        this.adapter = folderAdapter;
        this.folder = folder;
        this.holder = gridViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FolderAdapter folderAdapter = this.adapter;
        Folder folder = this.folder;
        FolderAdapter.GridViewHolder gridViewHolder = this.holder;
        ImageView imvFile = gridViewHolder.imvFile;

        // The adapter's listener must be a FolderClickListener, or this cast throws
        // ClassCastException. The folder is stored before navigating so the shared view model
        // already holds it when the gallery screen opens.
        BaseFragment baseFragment = ((FolderClickListener) folderAdapter.listener).fragment;
        baseFragment.sharedViewModel.setFolder(folder);
        baseFragment.navigate(R.id.action_homeFragment_to_itemGalleryFragment);
    }
}
