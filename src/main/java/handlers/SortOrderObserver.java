package handlers;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/** The folder order was saved; a failure is only printed. */
public final class SortOrderObserver extends DisposableSingleObserver<Object> {
    @Override
    public void onSuccess(Object order) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
