/*
 * Ends SlideShowFragment's progress dialog when the Single finishes: finish(true) on success, or
 * finish(false) and then a toast with the error message on failure; the result value is ignored,
 * and being disposable it can be cancelled before either.
 */
package subscribers;

import com.dorvarex.calculatorvault.gallery.ui.vault.SlideShowFragment;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/** Kind 1: the shown photo went to the recycle bin; the progress dialog closes. */
public final class TaskObserver extends DisposableSingleObserver<Object> {
    public final SlideShowFragment fragment;
    public final int kind;

    public TaskObserver(SlideShowFragment fragment, int kind) {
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
