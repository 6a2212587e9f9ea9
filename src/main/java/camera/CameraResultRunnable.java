package camera;

import android.database.Cursor;
import android.provider.MediaStore;

import com.dorvarex.calculatorvault.gallery.ui.privatecamera.PrivateCameraActivity;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.AppConfig;
import utils.FileUtils;

/**
 * Kind 0: back from the camera. The images MediaStore holds beyond photoCount (the newest by date_added) are
 * moved into the vault's camera folder while the progress dialog shows; with none the screen closes.
 */
public final class CameraResultRunnable implements Runnable {
    /** The vault folder the private camera's photos go to. */
    public static final String FOLDER = "Camera";
    public final PrivateCameraActivity activity;
    public final int kind;

    public CameraResultRunnable(PrivateCameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<File> files = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data", "_id"}, null, null, "date_added")) {
            for (int i = activity.photoCount; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                files.add(new File(cursor.getString(0)));
            }
        }
        if (files.isEmpty()) {
            activity.finish();
            return;
        }
        activity.progressDialog.show();
        activity.disposables.add(new FileUtils(activity).moveFiles(files, new File(AppConfig.vaultPath + File.separator + FOLDER))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> activity.progressDialog.finish(true), e -> activity.progressDialog.finish(false)));
    }
}
