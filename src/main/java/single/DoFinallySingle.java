package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Action;

/** Single.doFinally: runs the action once the source succeeds, fails or is disposed. */
public final class DoFinallySingle<T> extends Single<T> {
    private final Single<T> source;
    private final Action onFinally;

    public DoFinallySingle(Single<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.doFinally(onFinally).subscribe(observer);
    }
}
