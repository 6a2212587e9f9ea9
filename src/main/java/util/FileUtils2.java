package util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

public final class FileUtils2 {
    /** Shows the screens of this context in the given language. */
    public static void setLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    // browser
    /** Closes the soft keyboard of the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // settings
    /** A size for people, e.g. 3072 gives "3 KB". */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        double value = size;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new java.text.DecimalFormat("#.#").format(value) + " " + units[unit];
    }

    /** Deletes what the folder holds, folders included, and the folder itself. */
    public static boolean deleteDir(java.io.File dir) {
        java.io.File[] children = dir.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    // vault
    /** The side of a thumbnail in a folder's 3-column grid, in pixels: a third of the screen width. */
    public static float getThumbSize(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / 3f;
    }

    // vault import
    /** The row icon of a file in the import lists: audio files and documents look different. */
    public static int getIconRes(String path) {
        String mimeType = path == null ? null : utils.FileUtils.getMimeType(path);
        return mimeType != null && mimeType.startsWith("audio")
                ? com.dorvarex.calculatorvault.gallery.R.drawable.import_ic_audio
                : com.dorvarex.calculatorvault.gallery.R.drawable.import_ic_document;
    }
}
