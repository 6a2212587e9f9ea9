/*
 * Looks up the required SeekBar named sbTextSize in the given view, then throws rather than
 * storing it, so unbind has nothing to release.
 */
package com.dorvarex.calculatorvault.gallery.ui.note.dialog;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DialogChangeTextNote_ViewBinding implements Unbinder
{

    public DialogChangeTextNote_ViewBinding(DialogChangeTextNote dialogChangeTextNote, View view)
    {
        // findRequiredViewAsType throws, naming the field, if no view has this id or the view is
        // not a SeekBar.
        SeekBar sbTextSize = Utils.findRequiredViewAsType(view, 2131362740, "field 'sbTextSize'", SeekBar.class);
        // The dialog keeps no bound views, so binding always ends here.
        throw null;
    }

    public void unbind()
    {

    }

}
