/*
 * Adapts a Callable to a Kotlin one-argument function, so permission code can run the work with
 * the grant result.
 */
package callbacks;

import android.util.Log;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs the work once storage access is granted. */
public final class AllFilesAccessCallback implements Function1<Boolean, Unit> {
    public final Callable<Void> callable;

    public AllFilesAccessCallback(Callable<Void> callable) {
        this.callable = callable;
    }

    @Override
    public Unit invoke(Boolean granted) {
        // A refusal runs nothing; an exception from the work is logged and swallowed, so the
        // caller always gets Unit back.
        if (granted) {
            try {
                callable.call();
            } catch (Exception e) {
                Log.e("AllFilesAccess", "work failed", e);
            }
        }
        return Unit.INSTANCE;
    }
}
