package utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.dorvarex.calculatorvault.gallery.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import util.AppConfig;
import util.Prefs;

/**
 * The vault's file work. Hiding a file moves it (name kept, unless taken) into a vault folder and takes it out of
 * MediaStore; unhiding moves it to the restore folder and scans it back. processedCount counts the files of
 * the running batch.
 */
public class FileUtils {
    public final Context context;
    public int processedCount;

    public FileUtils(Context context) {
        this.context = context;
    }

    /** Moves each file into dir (made if needed); emits how many were moved. */
    public Single<Integer> moveFiles(List<File> files, File dir) {
        return Single.fromCallable(() -> {
            dir.mkdirs();
            for (File file : files) {
                move(file, new File(dir, file.getName()));
            }
            return processedCount;
        });
    }

    /**
     * Renames src to dest, or copies and deletes it across file systems; the old path leaves MediaStore. A file
     * already at dest is kept: src then takes the first free "name (n).ext" beside it. Returns where src went.
     */
    public File move(File src, File dest) throws IOException {
        dest.getParentFile().mkdirs();
        String name = dest.getName();
        int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
        for (int n = 1; dest.exists(); n++) {
            dest = new File(dest.getParentFile(), name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
        }
        if (!src.renameTo(dest)) {
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            src.delete();
        }
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{src.getAbsolutePath()});
        } catch (RuntimeException e) {
            // No MediaStore row may be removed here (no media provider, or the row belongs to another app):
            // the file is moved all the same.
        }
        processedCount++;
        return dest;
    }

    /** Tells MediaStore about a file that is visible again. */
    public void scan(File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    public static String getRestorePath(String fileName) {
        return AppConfig.externalRootPath + File.separator + "Restored" + File.separator + fileName;
    }

    /** The folder's cover path, "" when none was chosen. */
    public static String getCover(String folderName) {
        return Prefs.preferences.getString("cover " + folderName, "");
    }

    public static void setCover(String folderName, String path) {
        Prefs.preferences.edit().putString("cover " + folderName, path).apply();
    }

    /** The cover under the other names its callers use. */
    public static String getFolderThumbnail(String folderName) {
        return getCover(folderName);
    }

    public static void setFolderThumbnail(String folderName, String path) {
        setCover(folderName, path);
    }

    public static String getSavedPath(String folderName) {
        return getCover(folderName);
    }

    public static void savePath(String folderName, String path) {
        setCover(folderName, path);
    }

    public static void setFolderCover(String folderName, String path) {
        setCover(folderName, path);
    }

    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    /** The file's text (UTF-8), or "" when it cannot be read. */
    public static String readText(String path) {
        try (InputStream in = new FileInputStream(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static Uri getUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * The file path of a content Uri (MediaStore's data column), of the external-storage documents provider's
     * "primary:<path>" document, or of a file Uri.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("com.android.externalstorage.documents".equals(uri.getAuthority())
                && DocumentsContract.getDocumentId(uri).startsWith("primary:")) {
            return AppConfig.externalRootPath + File.separator + DocumentsContract.getDocumentId(uri).substring(8);
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static String getPathById(long id) {
        return getPath(App.getInstance(), ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id));
    }

    public static void shareFile(Context context, File file) throws IOException {
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, getUri(context, file))
                .setType(getMimeType(file.getPath())).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, file.getName()));
    }

    public static void openFile(Context context, File file) throws IOException {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(getUri(context, file), getMimeType(file.getPath()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
