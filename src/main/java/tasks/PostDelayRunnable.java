package tasks;

import com.dorvarex.calculatorvault.gallery.ui.vault.AddGalleryFragment;

/** Kind 0: the album list of AddGalleryFragment loads (photo albums for GALLERY 0, video albums otherwise). */
public final class PostDelayRunnable implements Runnable {
    public final AddGalleryFragment fragment;
    public final int kind;

    public PostDelayRunnable(AddGalleryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.viewModel.loadAlbums(fragment.getArguments().getInt("GALLERY"));
    }
}
