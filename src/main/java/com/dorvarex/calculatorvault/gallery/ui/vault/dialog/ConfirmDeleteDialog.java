/*
 * A dialog with the fixed recycle-bin message from the shared confirm layout. Cancel closes it;
 * Delete closes it and then runs listener.action, so listener and its action must be set before
 * Delete is tapped.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvarex.calculatorvault.gallery.R;

/** Asks before the recycle bin is emptied; the listener's action runs only on "Delete". */
public class ConfirmDeleteDialog extends Dialog {
    public DeleteCallback listener;

    public ConfirmDeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_delete);
        ((TextView) findViewById(R.id.tvMessage)).setText(R.string.recycle_empty_message);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnDelete).setOnClickListener(v -> {
            // The dialog closes before the action runs, so it is gone even if the action takes a
            // while or throws.
            dismiss();
            listener.action.onDelete();
        });
    }

    /**
     * Holds the action as a field, so the caller sets listener.action rather than subclassing.
     */
    public static class DeleteCallback {
        public DeleteAction action;

        public interface DeleteAction {
            void onDelete();
        }
    }
}
