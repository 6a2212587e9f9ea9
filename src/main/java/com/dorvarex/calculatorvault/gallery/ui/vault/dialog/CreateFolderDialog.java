/*
 * A name prompt whose title and starting text come from params. onCreate reads params, so it must
 * be set before the first show. OK passes the trimmed text to the callback and closes the dialog
 * only when the callback returns true.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvarex.calculatorvault.gallery.R;

/** Asks for a name (new folder, or a file's new name); closes when the callback accepts it. */
public class CreateFolderDialog extends Dialog {
    public CreateFolderParams params;

    public CreateFolderDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_folder);
        ((TextView) findViewById(R.id.tvDialogTitle)).setText(params.title);
        EditText edtName = findViewById(R.id.edtFolderName);
        edtName.setText(params.text);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnOk).setOnClickListener(v -> {
            // Trimming turns "  Trip " into "Trip", and whitespace alone into "", which
            // VaultFragment.checkName refuses with a toast.
            if (params.callback.onConfirm(edtName.getText().toString().trim())) {
                dismiss();
            }
        });
    }

    /**
     * A plain holder; the caller fills all three fields before show.
     */
    public static class CreateFolderParams {
        public String title;
        public String text;
        public Callback callback;
    }

    public interface Callback {
        /** The typed text; true closes the dialog. */
        boolean onConfirm(String text);
    }
}
