/*
 * Uses the same confirm layout as ConfirmDeleteDialog, but the message and callback come from
 * params. onCreate reads params, so it must be set before the first show. Delete closes the dialog
 * and then runs the callback; Cancel only closes it.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvarex.calculatorvault.gallery.R;

/** Asks before deleting; the callback runs only on "Delete". */
public class NewConfirmDeleteDialog extends Dialog {
    public ConfirmDeleteParams params;

    public NewConfirmDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_delete);
        ((TextView) findViewById(R.id.tvMessage)).setText(params.message);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnDelete).setOnClickListener(v -> {
            dismiss();
            // The callback runs after dismiss, so the dialog is already closed when it acts.
            params.callback.onConfirm();
        });
    }

    public static class ConfirmDeleteParams {
        public String message;
        public Listeners.OnConfirmListener callback;
    }

    /**
     * Only serves as the outer name for OnConfirmListener.
     */
    public interface Listeners {
        interface OnConfirmListener {
            void onConfirm();
        }
    }
}
