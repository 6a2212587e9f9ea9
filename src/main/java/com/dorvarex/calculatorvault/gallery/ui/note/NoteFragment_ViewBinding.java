/*
 * Binds NoteFragment's views from its inflated layout and routes clicks on five of them to
 * NoteFragment.click. Each view is found by id, cast to its field's type and assigned straight
 * into the fragment's package-visible fields, and each clickable view is also kept here. Every
 * clickable view gets the same kind of debounced listener, so what a click does is chosen later by
 * the id switch in click.
 */
package com.dorvarex.calculatorvault.gallery.ui.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarex.calculatorvault.gallery.widget.SearchViewComponent;

public class NoteFragment_ViewBinding implements Unbinder {
    public final View floatButtonView;
    public final View floatButtonDeleteView;
    public final View imvListView;
    public final View imvGridView;
    public final View closeView;

    public NoteFragment_ViewBinding(final NoteFragment noteFragment, View source) {
        noteFragment.rcvNote = Utils.findRequiredViewAsType(source, 2131362693, "field 'rcvNote'", RecyclerView.class);
        noteFragment.mToolbar = Utils.castView(Utils.findRequiredView(source, 2131362885, "field 'mToolbar'"), 2131362885, "field 'mToolbar'", Toolbar.class);
        noteFragment.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131362888, "field 'toolbarTitle'"), 2131362888, "field 'toolbarTitle'", TextView.class);
        noteFragment.tvNoNote = Utils.castView(Utils.findRequiredView(source, 2131362931, "field 'tvNoNote'"), 2131362931, "field 'tvNoNote'", TextView.class);
        // mFloatButton is both assigned and given a listener, so its click reaches the navigation
        // case in click.
        View floatButton = Utils.findRequiredView(source, 2131362244, "field 'mFloatButton' and method 'click'");
        noteFragment.mFloatButton = Utils.castView(floatButton, 2131362244, "field 'mFloatButton'", FloatingActionButton.class);
        this.floatButtonView = floatButton;
        floatButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.click(v);
            }
        });
        // Clicks on the delete button reach the confirm-delete dialog case in click.
        View view = Utils.findRequiredView(source, 2131362243, "field 'getmFloatButtonDelete' and method 'click'");
        noteFragment.getmFloatButtonDelete = Utils.castView(view, 2131362243, "field 'getmFloatButtonDelete'", FloatingActionButton.class);
        this.floatButtonDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.click(v);
            }
        });
        // The search view gets no click listener here; NoteFragment.setupListeners attaches its
        // text and close callbacks.
        noteFragment.mSearchViewComponent = Utils.castView(Utils.findRequiredView(source, 2131362752, "field 'mSearchViewComponent'"), 2131362752, "field 'mSearchViewComponent'", SearchViewComponent.class);
        View view2 = Utils.findRequiredView(source, 2131362359, "field 'imvList' and method 'click'");
        noteFragment.imvList = Utils.castView(view2, 2131362359, "field 'imvList'", ImageView.class);
        this.imvListView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.click(v);
            }
        });
        View view3 = Utils.findRequiredView(source, 2131362356, "field 'imvGrid' and method 'click'");
        noteFragment.imvGrid = Utils.castView(view3, 2131362356, "field 'imvGrid'", ImageView.class);
        this.imvGridView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.click(v);
            }
        });
        // This view has no field in the fragment. Only its click is bound, and click handles its
        // id by closing search and leaving selection mode.
        View view4 = Utils.findRequiredView(source, 2131362325, "method 'click'");
        this.closeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.click(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
