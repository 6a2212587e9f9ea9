/*
 * Observes LiveData for either the gallery list or the folder-sort loading flag, chosen by type.
 * Type 0 casts the value to a list of media items and installs a new mode-1 gallery adapter on
 * ListGalleryFragment. Any other type casts the value to a Boolean and shows or hides
 * SortFolderFragment's loading view.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.ItemGalleryAdapter;

import java.util.List;

import listeners.GalleryItemClickListener;
import app.model.MediaItem;

public final class GalleryObserver implements Observer {

    public final BaseFragment fragment;
    public final int type;
    public GalleryObserver(BaseFragment fragment, int type) {
        this.type=type;
        this.fragment=fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (type){
            case 0:
                List<MediaItem> imageList = (List<MediaItem>) value;
                ListGalleryFragment galleryFragment = (ListGalleryFragment) fragment;
                galleryFragment.galleryAdapter = new ItemGalleryAdapter(galleryFragment.getContext(), imageList, new GalleryItemClickListener(galleryFragment), 1);
                galleryFragment.rcv.setAdapter(galleryFragment.galleryAdapter);
                break;
            default:
                // The value is unboxed in the test below, so a null emission throws a
                // NullPointerException there.
                Boolean isLoading = (Boolean) value;
                SortFolderFragment sortFolderFragment = (SortFolderFragment) fragment;
                // When the loading view is null, the change is ignored.
                if (sortFolderFragment.loading != null) {
                    if (isLoading) {
                        sortFolderFragment.loading.setVisibility(View.VISIBLE);
                    } else {
                        sortFolderFragment.loading.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }
}
