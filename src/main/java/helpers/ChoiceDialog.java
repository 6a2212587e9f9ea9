/*
 * Shows a single-choice AlertDialog of R.array.languages, with the entry checked that matches the
 * saved KEY_LANGUAGE, which defaults to English. Picking an entry closes the dialog and passes the
 * matching code from LANGUAGES to callback. The callback has no null check, so it must be set
 * before the user picks.
 */
package helpers;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dorvarex.calculatorvault.gallery.R;

import java.util.Arrays;
import java.util.Locale;

import util.Prefs;

/** Chooses the language of the app's screens, with the one in use checked. */
public class ChoiceDialog {
    public interface Callback {
        void onLanguageChosen(String language);
    }

    /**
     * The position of each code must match its entry in R.array.languages, because which indexes
     * this array.
     */
    private static final String[] LANGUAGES = {"en", "fr"};
    private final Context context;
    private final int themeRes;
    public Callback callback;

    public ChoiceDialog(Context context, int themeRes) {
        this.context = context;
        this.themeRes = themeRes;
    }

    public void show() {
        String current = Prefs.preferences.getString("KEY_LANGUAGE", Locale.US.getLanguage());
        new AlertDialog.Builder(context, themeRes).setTitle(R.string.language)
                .setSingleChoiceItems(R.array.languages, Arrays.asList(LANGUAGES).indexOf(current), (dialog, which) -> {
                    dialog.dismiss();
                    callback.onLanguageChosen(LANGUAGES[which]);
                }).show();
    }
}
