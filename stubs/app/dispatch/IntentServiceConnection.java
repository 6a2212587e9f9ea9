// Stand-in for Firebase Messaging's service connection (Firebase, not in the build): only the bind request its timeout runnable reads.
package app.dispatch;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentServiceConnection {
    public static class BindRequest {
        public Intent intent;
        public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
    }
}
