package results;

import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import callbacks.AllFilesAccessCallback;

/** Kind 7: back from the all-files access settings, the work runs if access was given. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AllFilesAccessCallback callback;
    public final int kind;

    public ResultCallback(AllFilesAccessCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        callback.invoke(Environment.isExternalStorageManager());
    }
}
