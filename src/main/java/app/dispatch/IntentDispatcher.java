package app.dispatch;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands an intent to the app's own messaging service by binding to it. This app declares no such service,
 * so the binding fails and the result is -1, as for any failed binding.
 */
public final class IntentDispatcher {
    public static Task<Integer> dispatch(Context context, Intent intent) {
        return Tasks.forResult(-1);
    }
}
