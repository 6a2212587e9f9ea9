package callback;

import io.reactivex.rxjava3.functions.Action;

/** Kind 0: the default search engines are stored; the table's observer shows them. */
public final class InsertCallback implements Action {
    public final int kind;

    public InsertCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
