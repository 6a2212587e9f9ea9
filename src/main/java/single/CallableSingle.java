/*
 * A Single subclass around a Callable: each subscription builds a fresh fromCallable, so the
 * callable runs once per observer.
 */
package single;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/** Single.fromCallable: emits what the callable returns. */
public final class CallableSingle<T> extends Single<T> {
    private final Callable<T> callable;

    public CallableSingle(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
