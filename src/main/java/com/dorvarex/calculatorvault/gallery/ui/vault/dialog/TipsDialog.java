/*
 * A dialog that can't be cancelled and that explains the private camera. Its two buttons only call
 * listener.onChoice with false or true and never close the dialog, so the listener has to dismiss
 * it. isNeverShow reads the checkbox, which exists only after onCreate.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import com.dorvarex.calculatorvault.gallery.R;

/** Tells what the private camera does; the listener hears "continue" or "cancel". */
public class TipsDialog extends Dialog {
    public Listener listener;
    public CheckBox cbNeverShow;

    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Back presses and taps outside don't close the dialog; only the listener's reaction does.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        cbNeverShow = findViewById(R.id.cbNeverShow);
        // Neither button calls dismiss.
        findViewById(R.id.btnCancel).setOnClickListener(v -> listener.onChoice(false));
        findViewById(R.id.btnContinue).setOnClickListener(v -> listener.onChoice(true));
    }

    /** Whether "don't show again" is ticked. */
    public boolean isNeverShow() {
        // cbNeverShow is assigned in onCreate, so this may be called only after the dialog has
        // been shown.
        return cbNeverShow.isChecked();
    }

    public interface Listener {
        void onChoice(boolean accepted);
    }
}
