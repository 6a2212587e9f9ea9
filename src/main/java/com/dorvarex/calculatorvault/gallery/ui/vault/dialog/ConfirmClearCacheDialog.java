/*
 * Builds and shows a themed AlertDialog each time show is called, using the message and callback
 * from builder. The caller must set builder before show.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dorvarex.calculatorvault.gallery.R;

/** Asks to confirm clearing; OK runs the builder's callback, Cancel only closes. */
public class ConfirmClearCacheDialog {
    private final Context context;
    private final int themeRes;
    public ConfirmClearCacheDialogBuilder builder;

    public ConfirmClearCacheDialog(Context context, int themeRes) {
        this.context = context;
        this.themeRes = themeRes;
    }

    public static class ConfirmClearCacheDialogBuilder {
        public interface ClearCacheCallback {
            void onConfirm();
        }

        public String message;
        public ClearCacheCallback callback;
    }

    public void show() {
        // builder is read when show runs, so its message and callback can be changed between
        // calls.
        new AlertDialog.Builder(context, themeRes).setMessage(builder.message)
                .setPositiveButton(R.string.dma, (dialog, which) -> builder.callback.onConfirm())
                .setNegativeButton(R.string.can, null).show();
    }
}
