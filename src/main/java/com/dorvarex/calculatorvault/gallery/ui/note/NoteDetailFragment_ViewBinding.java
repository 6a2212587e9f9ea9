/*
 * Wires a NoteDetailFragment to its inflated layout: each field is found by id in source and cast
 * to its widget type, and the save view gets a click listener. The fields stay null until this
 * constructor has run.
 */
package com.dorvarex.calculatorvault.gallery.ui.note;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class NoteDetailFragment_ViewBinding implements Unbinder {
    public final View saveView;

    /**
     * Each lookup fails when source has no view with that id, and each cast fails when the view
     * has another type, so the layout and these field types must agree.
     */
    public NoteDetailFragment_ViewBinding(final NoteDetailFragment noteDetailFragment, View source) {
        noteDetailFragment.tvCount = Utils.findRequiredViewAsType(source, 2131362916, "field 'tvCount'", TextView.class);
        noteDetailFragment.edtTitle = Utils.castView(Utils.findRequiredView(source, 2131362224, "field 'edtTitle'"), 2131362224, "field 'edtTitle'", MaterialEditText.class);
        noteDetailFragment.edtContent = Utils.castView(Utils.findRequiredView(source, 2131362219, "field 'edtContent'"), 2131362219, "field 'edtContent'", MaterialEditText.class);
        noteDetailFragment.tvTimeUpdate = Utils.castView(Utils.findRequiredView(source, 2131362950, "field 'tvTimeUpdate'"), 2131362950, "field 'tvTimeUpdate'", TextView.class);
        noteDetailFragment.tvTimeCreate = Utils.castView(Utils.findRequiredView(source, 2131362948, "field 'tvTimeCreate'"), 2131362948, "field 'tvTimeCreate'", TextView.class);
        View view = Utils.findRequiredView(source, 2131362245, "method 'OnClickSave'");
        this.saveView = view;
        // Butterknife's debouncing listener drops repeat clicks that arrive before the main thread
        // has handled the first one, so a quick double tap does not call OnClickSave twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteDetailFragment.OnClickSave();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
