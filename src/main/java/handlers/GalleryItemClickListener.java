package handlers;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.GalleryAdapter;

/** Kind 2: a tap on an album cell goes to the adapter's listener with the album. */
public final class GalleryItemClickListener implements View.OnClickListener {
    public final int kind;
    public final GalleryAdapter adapter;
    public final Folder folder;

    public GalleryItemClickListener(int kind, GalleryAdapter adapter, Folder folder) {
        this.kind = kind;
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onAlbumClick(folder);
    }
}
