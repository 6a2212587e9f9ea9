package observers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/** A disposable SingleObserver that hands the result to a Consumer and logs a failure. */
public final class ConsumerObserver<T> extends DisposableSingleObserver<T> {
    private final Consumer<? super T> onSuccess;

    public ConsumerObserver(Consumer<? super T> onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onSuccess(T value) {
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ConsumerObserver", "load", e);
    }
}
