package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * kind 5: whatever the finished task gave, the result is 403 (the service could not be started, the intent
 * was sent by binding instead).
 */
public class ResultContinuation implements Continuation<Integer, Integer> {
    public final int kind;

    public ResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer then(Task<Integer> task) {
        return 403;
    }
}
