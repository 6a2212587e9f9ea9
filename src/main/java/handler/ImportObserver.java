package handler;

import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/** Kind 0: files were hidden into the open folder; the progress dialog closes and reports whether it went through. */
public final class ImportObserver extends DisposableSingleObserver<Object> {
    public final DetailVaultFragment fragment;
    public final int kind;

    public ImportObserver(DetailVaultFragment fragment, int kind) {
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
