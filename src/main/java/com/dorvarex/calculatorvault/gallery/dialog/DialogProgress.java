package com.dorvarex.calculatorvault.gallery.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Shown while a batch of files is moved; the batch's observer calls finish, which closes it and tells the
 * listener whether the batch went through.
 */
public class DialogProgress extends Dialog {
    public final OnResultListener listener;

    public DialogProgress(Context context, OnResultListener listener) {
        super(context);
        this.listener = listener;
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }

    public void finish(boolean done) {
        dismiss();
        listener.onDialogResult(done);
    }

    public interface OnResultListener {
        void onDialogResult(boolean done);
    }

    /** OnResultListener under the other name its callers use. */
    public interface ResultListener extends OnResultListener {
    }
}
