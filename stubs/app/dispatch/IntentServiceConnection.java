// Stand-in for Firebase Messaging's service connection (Firebase, not in the build): only the bind request its timeout runnable reads.
package app.dispatch;

import android.content.Intent;

public class IntentServiceConnection {
    public static class BindRequest {
        public Intent intent;
        public final Completion taskCompletionSource = new Completion();
    }

    /** Stands for the request's task completion source. */
    public static class Completion {
        public boolean trySetResult(Object result) {
            return false;
        }
    }
}
