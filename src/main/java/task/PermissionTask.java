/*
 * Starts the camera app to take a photo into a new JPEG under the external storage root. The
 * file's path is recorded on the fragment so that the result for request code 1 can find the
 * photo.
 */
package task;

import android.content.Intent;
import android.provider.MediaStore;

import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;

import java.io.File;
import java.util.concurrent.Callable;

import util.AppConfig;
import utils.FileUtils;

/** Kind 1 (camera allowed): the camera app takes a photo into a new file (fragment.filePath), request 1. */
public final class PermissionTask implements Callable<Void> {
    public final DetailVaultFragment fragment;
    public final int kind;

    public PermissionTask(DetailVaultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Void call() {
        File file = new File(AppConfig.externalRootPath, "IMG_" + System.currentTimeMillis() + ".jpg");
        // This is set before the activity starts, because this field is the only place where the
        // path is kept.
        fragment.filePath = file.getAbsolutePath();
        // The FileProvider Uri and the write grant let the camera app write into the file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUri(fragment.requireContext(), file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, 1);
        return null;
    }
}
