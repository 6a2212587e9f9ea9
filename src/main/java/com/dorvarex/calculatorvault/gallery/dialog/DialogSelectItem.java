/*
 * Shows config's options in a single-choice AlertDialog through ItemAdapter, which draws each
 * option's title; config must be filled in before show is called.
 */
package com.dorvarex.calculatorvault.gallery.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import model.PressUnlockOption;

/** A list of choices with the current one checked; a tap reports the choice and closes the dialog. */
public class DialogSelectItem {
    private final Context context;
    private final int themeRes;
    /**
     * Title, options, the value to mark and the listener; show reads all four.
     */
    public Config config;

    public DialogSelectItem(Context context, int themeRes) {
        this.context = context;
        this.themeRes = themeRes;
    }

    public static class Config {
        public String title;
        public PressUnlockOption[] items;
        public int selectedValue;
        public ItemAdapter.OnItemSelectedListener listener;
    }

    public static class ItemAdapter extends ArrayAdapter<PressUnlockOption> {
        public interface OnItemSelectedListener {
            void onItemSelected(PressUnlockOption option);
        }

        public ItemAdapter(Context context, PressUnlockOption[] items) {
            // The platform's single-choice row gives each item a check mark; getView then puts the
            // option's title in place of the default toString text.
            super(context, android.R.layout.select_dialog_singlechoice, items);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            TextView view = (TextView) super.getView(position, convertView, parent);
            view.setText(getItem(position).title);
            return view;
        }
    }

    public void show() {
        // -1 leaves no row checked, as happens when no option carries selectedValue; with
        // duplicates the last match wins, so values {1,2,2} with selected 2 check index 2.
        int checked = -1;
        for (int i = 0; i < config.items.length; i++) {
            if (config.items[i].value == config.selectedValue) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context, themeRes).setTitle(config.title)
                .setSingleChoiceItems(new ItemAdapter(context, config.items), checked, (dialog, which) -> {
                    // The dialog closes before the listener runs, so one tap both picks and
                    // closes.
                    dialog.dismiss();
                    config.listener.onItemSelected(config.items[which]);
                }).show();
    }
}
