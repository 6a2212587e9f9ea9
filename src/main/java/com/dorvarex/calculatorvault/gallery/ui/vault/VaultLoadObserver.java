/*
 * Observes LiveData for two vault screens, chosen by type. Type 0 casts the value to a Boolean
 * loading flag and shows or hides ListGalleryFragment's loading view. Any other type casts the
 * value to the folder list and rebuilds VaultFragment's folder RecyclerView. That branch copies
 * the folders into the fragment and builds a new FolderAdapter whose click listener opens the edit
 * dialog. The "is_grid" preference then picks a two-column grid or a linear list.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FolderAdapter;

import java.util.List;

import util.Prefs;

public final class VaultLoadObserver implements Observer {

    public final BaseFragment fragment;
    public final int type;

    public VaultLoadObserver(BaseFragment fragment, int type) {
        this.fragment=fragment;
        this.type=type;
    }

    @Override
    public void onChanged(Object value) {
        switch (type){
            case 0:
                Boolean isLoading = (Boolean) value;
                ListGalleryFragment liftGalleryFragment = (ListGalleryFragment) fragment;
                // When the loading view is null, the change is ignored; a null value would already
                // have failed on unboxing in the test.
                if (liftGalleryFragment.loading != null) {
                    if (isLoading) {
                        liftGalleryFragment.loading.setVisibility(View.VISIBLE);
                    } else {
                        liftGalleryFragment.loading.setVisibility(View.GONE);
                    }
                }
            break;
            default:
                List<Folder> albums = (List<Folder>) value;
                VaultFragment vaultFragment = (VaultFragment) fragment;
                // Clearing and re-adding keeps the fragment's own folders list instance while
                // replacing its contents; the adapter, by contrast, is given the emitted albums
                // list itself.
                vaultFragment.folders.clear();
                vaultFragment.folders.addAll(albums);
                Context context = vaultFragment.getContext();
                FolderClickListener listener = new FolderClickListener(vaultFragment);
                FolderAdapter adapter = new FolderAdapter();
                // The false set here is overwritten with the preference value before the adapter
                // is attached.
                adapter.gridMode = false;
                adapter.context = context;
                adapter.folders = albums;
                adapter.listener = listener;
                vaultFragment.folderAdapter = adapter;
                // The preference defaults to false, so a linear list is used until it is set. With
                // is_grid true, the layout gets 2 columns and the adapter's gridMode becomes true.
                boolean isGrid = Prefs.preferences.getBoolean("is_grid", false);
                RecyclerView recyclerView = vaultFragment.rcvFolder;
                RecyclerView.LayoutManager layoutManager = isGrid ? new GridLayoutManager(vaultFragment.getContext(), 2) : new LinearLayoutManager(vaultFragment.getContext());
                recyclerView.setLayoutManager(layoutManager);
                FolderAdapter folderAdapter = vaultFragment.folderAdapter;
                folderAdapter.gridMode = isGrid;
                vaultFragment.rcvFolder.setAdapter(folderAdapter);
        }
    }
}
