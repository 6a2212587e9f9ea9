/*
 * Delegates to RxJava's observeOn at each subscription: the source still runs where it is
 * subscribed, and only its success or error moves to the scheduler's thread.
 */
package single;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/** Single.observeOn: delivers the source's result on the scheduler. */
public final class ObserveOnSingle<T> extends Single<T> {
    private final Single<T> source;
    private final Scheduler scheduler;

    public ObserveOnSingle(Single<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.observeOn(scheduler).subscribe(observer);
    }
}
