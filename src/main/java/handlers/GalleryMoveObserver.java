package handlers;

import com.dorvarex.calculatorvault.gallery.ui.vault.ListGalleryFragment;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/** The selected photos or videos were moved into the vault folder: the progress dialog closes with the result. */
public final class GalleryMoveObserver extends DisposableSingleObserver<Object> {
    public final ListGalleryFragment fragment;
    public final int kind;

    public GalleryMoveObserver(ListGalleryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        fragment.progressDialog.finish(true);
    }

    @Override
    public void onError(Throwable e) {
        fragment.progressDialog.finish(false);
        fragment.showToast(e.getMessage());
    }
}
