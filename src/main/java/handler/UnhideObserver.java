package handler;

import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/** The selected files were moved to the restore folder; the progress dialog closes and reports whether it went through. */
public final class UnhideObserver extends DisposableSingleObserver<Object> {
    public final DetailVaultFragment fragment;

    public UnhideObserver(DetailVaultFragment fragment) {
        this.fragment = fragment;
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
