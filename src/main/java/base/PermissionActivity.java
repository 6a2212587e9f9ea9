/*
 * Creates both helpers in field initializers, so they exist and are registered while the activity
 * is being constructed. ActivityLauncher routes every result through whichever callback was set
 * last.
 */
package base;

import android.Manifest;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import utils.PermissionRequester;

/**
 * Registers, before the screen starts, a launcher for settings screens that answer with a result and a
 * requester for the storage permission.
 */
public class PermissionActivity extends AppCompatActivity {
    public final ActivityLauncher activityLauncher = new ActivityLauncher();
    public final PermissionRequester storagePermissionRequester =
            new PermissionRequester(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    public class ActivityLauncher {
        public ActivityResultCallback<ActivityResult> callback;
        /**
         * Registering in a field initializer happens before the activity reaches STARTED, which
         * the Activity Result API requires; registering later throws IllegalStateException.
         */
        public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Results arriving while no callback is set are dropped.
                    if (callback != null) {
                        callback.onActivityResult(result);
                    }
                });
    }
}
