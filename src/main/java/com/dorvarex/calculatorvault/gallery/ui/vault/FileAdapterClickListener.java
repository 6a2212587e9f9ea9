/*
 * Reacts to taps and selection changes in the detail vault file list. When the list is not
 * checkable, tapping an image opens the slideshow with the paths of every image in the fragment's
 * file list, and tapping any other file passes it to FileUtils.openFile. When the list is
 * checkable, a tap only toggles that item's selection. Selection count changes update a text view
 * from a string resource formatted with the count.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.os.Bundle;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FileAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.model.MediaItem;
import utils.FileUtils;

public final class FileAdapterClickListener implements FileAdapter.SelectionListener {

    public final DetailVaultFragment fragment;
    public FileAdapterClickListener(DetailVaultFragment detailVaultFragment) {
        fragment = detailVaultFragment;
    }

    @Override
    public void onSelectionReset() {
        fragment.fileAdapter.setCheckBoxesVisible(true);
    }

    @Override
    public void onSelectionCountChanged(int count) {
        // The count is passed as a String, so the resource's format argument receives text rather
        // than an int.
        fragment.tvSL.setText(fragment.getResources().getString(2131951914, count +""));

    }

    @Override
    public void onItemClick(MediaItem item, int position) {
        if (!fragment.fileAdapter.checkable) {
            if (item.isImage()) {
                List<String> listImage = new ArrayList<>();
                // Only image items are collected, so the slideshow pages over images alone, and
                // the tapped path is sent separately as the starting item.
                for (MediaItem image : fragment.fileItems){
                    if (image.isImage()){
                        listImage.add(image.path);
                    }
                }
                Bundle extras = new Bundle();
                extras.putStringArrayList("LIST_IMAGE", (ArrayList<String>) listImage);
                extras.putString("data path start", item.path);
                fragment.navigate(R.id.action_detailAlbumFragment_to_slideShowFragment, extras);
            }else{
            File file = new File(item.path);
                try {
                    FileUtils.openFile(fragment.getContext() , file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }else {
            fragment.fileAdapter.toggleSelection(item ,position );
        }
    }
}
