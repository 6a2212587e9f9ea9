/*
 * A folder dialog whose layout is set in the constructor, so setFolderName and disableDelete work
 * before it is shown. onCreate wires the buttons. Rename passes the trimmed name to listener and
 * closes only on true; Delete closes first and then calls listener.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.dorvarex.calculatorvault.gallery.R;

/** Renames a vault folder, or deletes it while it is empty. */
public class EditFolderDialog extends Dialog {
    public Listener listener;
    private EditText edtName;

    public EditFolderDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Setting the content here rather than in onCreate makes edtName usable straight after
        // construction.
        setContentView(R.layout.dialog_edit_folder);
        edtName = findViewById(R.id.edtFolderName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnRename).setOnClickListener(v -> {
            // A false result, for example a name that is already taken, keeps the dialog open with
            // the typed text.
            if (listener.onRename(edtName.getText().toString().trim())) {
                dismiss();
            }
        });
        findViewById(R.id.btnDelete).setOnClickListener(v -> {
            // The dialog closes before onDelete runs.
            dismiss();
            listener.onDelete();
        });
    }

    public void setFolderName(String name) {
        edtName.setText(name);
    }

    /** A folder that holds files can't be deleted. */
    public void disableDelete() {
        // The disabled button ignores taps, so onDelete can't be reached.
        findViewById(R.id.btnDelete).setEnabled(false);
    }

    public interface Listener {
        /** The new name; true closes the dialog. */
        boolean onRename(String name);

        void onDelete();
    }
}
