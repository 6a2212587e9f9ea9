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
}
