package handlers;

import com.dorvarex.calculatorvault.gallery.ui.vault.ListFileFragment;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/** The selected files were moved into the vault folder: the progress dialog closes with the result. */
public final class FileMoveObserver extends DisposableSingleObserver<Object> {
    public final ListFileFragment fragment;
    public final int kind;

    public FileMoveObserver(ListFileFragment fragment, int kind) {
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
