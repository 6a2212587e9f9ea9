/*
 * Builds an alert list from AppConfig.appIcons and passes the tapped entry to listener.
 */
package com.dorvarex.calculatorvault.gallery.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dorvarex.calculatorvault.gallery.R;

import model.AppIconInfo;
import util.AppConfig;
import util.Prefs;

/** Lists the launcher disguises; choosing the one in use changes nothing. */
public class DialogSelectIconApp {
    public interface OnIconAppSelectedListener {
        void onIconSelected(AppIconInfo info);
    }

    private final Context context;
    private final int themeRes;
    public OnIconAppSelectedListener listener;

    public DialogSelectIconApp(Context context, int themeRes) {
        this.context = context;
        this.themeRes = themeRes;
    }

    public void show() {
        // names follows appIcons index by index, so the click's which indexes both arrays.
        String[] names = new String[AppConfig.appIcons.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = AppConfig.appIcons[i].name;
        }
        new AlertDialog.Builder(context, themeRes).setTitle(R.string.choose_icon)
                .setItems(names, (dialog, which) -> {
                    // The id of the icon in use is read from preferences as 0 when never stored;
                    // listener must be set before a different icon is tapped.
                    if (AppConfig.appIcons[which].id != Prefs.preferences.getInt("icon home application", 0)) {
                        listener.onIconSelected(AppConfig.appIcons[which]);
                    }
                }).show();
    }
}
