/*
 * Binds RecycleBinFragment's RecyclerView, ProgressBar and selection Toolbar from the inflated
 * view. Each lookup is required, so a missing or wrongly typed view throws during binding. unbind
 * clears nothing, so the fragment keeps these references.
 */
package com.dorvarex.calculatorvault.gallery.ui.recycle;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class RecycleBinFragment_ViewBinding implements Unbinder
{
    public RecycleBinFragment_ViewBinding(RecycleBinFragment recycleBinFragment, View view)
    {

        recycleBinFragment.rcvFile = Utils.findRequiredViewAsType(view, 2131362687, "field 'rcvFile'", RecyclerView.class);
        // castView checks the found view's type and reports the id and field name if the cast
        // fails.
        recycleBinFragment.loading = Utils.castView(Utils.findRequiredView(view, 2131362477, "field 'loading'"), 2131362477, "field 'loading'", ProgressBar.class);
        recycleBinFragment.mToolbar = Utils.castView(Utils.findRequiredView(view, 2131362885, "field 'mToolbar'"), 2131362885, "field 'mToolbar'", Toolbar.class);

    }

    public void unbind()
    {

    }

}
