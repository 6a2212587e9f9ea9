package actions;

import com.dorvarex.calculatorvault.gallery.ui.vault.SlideShowFragment;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/** The shown photo was moved (restore folder or another vault folder); the progress dialog closes. */
public final class MoveObserver extends DisposableSingleObserver<Object> {
    public final SlideShowFragment fragment;

    public MoveObserver(SlideShowFragment fragment) {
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
