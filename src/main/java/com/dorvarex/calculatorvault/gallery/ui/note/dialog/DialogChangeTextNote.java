/*
 * A Dialog subclass whose only member is a constructor that passes a null context to Dialog.
 */
package com.dorvarex.calculatorvault.gallery.ui.note.dialog;

import android.app.Dialog;

public class DialogChangeTextNote extends Dialog {

    protected DialogChangeTextNote() {
        super(null);
    }
}
