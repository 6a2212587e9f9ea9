/*
 * Finds the folder RecyclerView and the loading ProgressBar in the given view by id and assigns
 * them to SortFolderFragment's fields, each lookup passing a string that names the field; unbind
 * leaves them in place.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;
import butterknife.Unbinder;

import com.dorvarex.calculatorvault.gallery.R;

public class SortFolderFragment_ViewBinding implements Unbinder {
    public SortFolderFragment_ViewBinding(SortFolderFragment folderFragment, View view) {
        super();
        folderFragment.rcvFolder = ButterKnifeUtils.findRequiredViewAsType(view, R.id.rcvFolder, "field 'rcvFolder'", RecyclerView.class);
        folderFragment.loading = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
