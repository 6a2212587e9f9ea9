/*
 * Handles a tap on an album in AddGalleryFragment by opening the list screen for that album. The
 * album's id and the fragment's own GALLERY argument go along in a Bundle.
 */
package actions;

import android.os.Bundle;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.vault.AddGalleryFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.GalleryAdapter;

/** An album tapped in AddGalleryFragment: its photos (or videos) open for picking. */
public final class GalleryClickListener implements GalleryAdapter.GalleryActionListener {
    public final AddGalleryFragment fragment;

    public GalleryClickListener(AddGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAlbumClick(Folder folder) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", folder.id);
        // The GALLERY value is copied from the fragment's own arguments, which must be set; null
        // arguments throw NullPointerException here.
        bundle.putInt("GALLERY", fragment.getArguments().getInt("GALLERY"));
        fragment.navigate(R.id.action_addGalleryFragment_to_listGalleryFragment, bundle);
    }
}
