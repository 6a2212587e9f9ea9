/*
 * Hands out RxJava's Android main-thread scheduler through one static accessor. The private
 * constructor keeps the class from being instantiated.
 */
package uithread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/** The main-thread scheduler. */
public final class UiScheduler {
    private UiScheduler() {
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
