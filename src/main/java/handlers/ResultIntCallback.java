package handlers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** kind 1: a failed database read is logged; the screen keeps its defaults. */
public final class ResultIntCallback implements Consumer<Throwable> {
    public final int kind;

    public ResultIntCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("ResultIntCallback", "read failed", throwable);
    }
}
