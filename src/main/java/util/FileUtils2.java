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
}
