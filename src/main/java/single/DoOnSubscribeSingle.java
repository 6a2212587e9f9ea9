/*
 * A Single subclass that hands each subscription to RxJava's own doOnSubscribe, so the consumer
 * receives the upstream Disposable before any result reaches the observer.
 */
package single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** Single.doOnSubscribe: calls the consumer when an observer subscribes. */
public final class DoOnSubscribeSingle<T> extends Single<T> {
    private final Single<T> source;
    private final Consumer<? super Disposable> onSubscribe;

    public DoOnSubscribeSingle(Single<T> source, Consumer<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // A new chain is built per subscribe, so the consumer runs once for each observer.
        source.doOnSubscribe(onSubscribe).subscribe(observer);
    }
}
