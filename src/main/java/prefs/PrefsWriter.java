package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in preferences under key as one text, each item followed by delimiter.
 */
public class PrefsWriter {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String delimiter;

    public PrefsWriter(SharedPreferences preferences, String key, String delimiter) {
        this.preferences = preferences;
        this.key = key;
        this.delimiter = delimiter;
    }
}
