/*
 * Builds a single-choice list from SECONDS, marks the stored value, and on a tap saves and reports
 * the chosen seconds.
 */
package com.dorvarex.calculatorvault.gallery.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dorvarex.calculatorvault.gallery.R;

import util.Prefs;

/** Picks the seconds each slideshow picture stays; the choice is stored as "slideshow time". */
public class DialogTimeSlideshow {
    public interface OnIntervalSelectedListener {
        void onIntervalSelected(int seconds);
    }

    /**
     * Allowed intervals in seconds; row i shows SECONDS[i].
     */
    private static final int[] SECONDS = {2, 3, 5, 8, 10};
    private final Context context;
    private final int themeRes;
    public OnIntervalSelectedListener listener;

    public DialogTimeSlideshow(Context context, int themeRes) {
        this.context = context;
        this.themeRes = themeRes;
    }

    public void show() {
        String[] titles = new String[SECONDS.length];
        int checked = -1;
        // Nothing stored reads as 3, which checks the second row; a stored value outside SECONDS,
        // such as 4, checks none.
        int current = Prefs.preferences.getInt("slideshow time", 3);
        for (int i = 0; i < SECONDS.length; i++) {
            titles[i] = context.getString(R.string.slideshow_interval_format, SECONDS[i]);
            if (SECONDS[i] == current) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context, themeRes).setTitle(R.string.slideshow_interval_title)
                .setSingleChoiceItems(titles, checked, (dialog, which) -> {
                    dialog.dismiss();
                    // The value is saved before the listener runs, so a listener that reads the
                    // preference sees the new interval.
                    Prefs.putInt("slideshow time", SECONDS[which]);
                    listener.onIntervalSelected(SECONDS[which]);
                }).show();
    }
}
