package com.dorvarex.calculatorvault.gallery.ui.vault.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/** Asks to confirm a clearing: the message of the builder, with Cancel and OK; OK runs the callback. */
public class ConfirmClearCacheDialog extends AppCompatDialog {
    public ConfirmClearCacheDialogBuilder builder;

    public ConfirmClearCacheDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(getContext());
        message.setText(builder.message);
        layout.addView(message);
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel);
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.callback.onConfirm();
                dismiss();
            }
        });
        layout.addView(ok);
        setContentView(layout);
    }

    public static class ConfirmClearCacheDialogBuilder {
        public String message;
        public ClearCacheCallback callback;

        public interface ClearCacheCallback {
            void onConfirm();
        }
    }
}
