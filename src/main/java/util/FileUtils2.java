package util;

import android.content.Context;
import android.content.res.Configuration;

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
}
