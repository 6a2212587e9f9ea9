/*
 * One io scheduler reference, set when the class loads; the private constructor keeps it from
 * being instantiated.
 */
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/** The background scheduler: Schedulers.io(). */
public final class Schedulers {
    public static final Scheduler background = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
