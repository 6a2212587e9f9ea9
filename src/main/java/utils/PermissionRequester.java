/*
 * Wraps one runtime permission request. The constructor registers a RequestPermission launcher
 * with the activity, so the object must be built before the activity reaches STARTED, as
 * registerForActivityResult requires. isGranted checks the current state without asking. request
 * shows the system dialog, and the result runs callback only when the answer is a grant.
 */
package utils;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Asks for one runtime permission; the callback runs once it is granted.
 */
public class PermissionRequester {
    public interface Callback {
        void onGranted();
    }

    /**
     * Read only when the system answers, not at registration, so it can be set or replaced after
     * construction; while it is null a grant does nothing.
     */
    public Callback callback;
    public Requester requester;

    public PermissionRequester(ComponentActivity activity, String permission) {
        requester = new Requester(activity, permission);
    }

    public class Requester {
        private final ComponentActivity activity;
        private final String permission;
        private final ActivityResultLauncher<String> launcher;

        Requester(ComponentActivity activity, String permission) {
            this.activity = activity;
            this.permission = permission;
            launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted && callback != null) {
                    callback.onGranted();
                }
            });
        }

        /** Whether the permission is granted. */
        public boolean isGranted() {
            return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }

        /** Shows the system request. */
        public void request() {
            launcher.launch(permission);
        }
    }
}
