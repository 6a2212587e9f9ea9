/*
 * Wires a VaultFragment to its layout. The folder list and the loading bar are found and stored.
 * The create, list and grid image views are found, stored both in the fragment and in this
 * object's fields, and each given its own listener class. All three listeners pass the click to
 * VaultFragment.onClick, so one handler receives every click along with the clicked view.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;
import butterknife.Unbinder;

import com.dorvarex.calculatorvault.gallery.R;

public class VaultFragment_ViewBinding implements Unbinder {
    /**
     * These references to the clickable views are kept, and unbind neither clears them nor removes
     * the listeners.
     */
    public final View createView;
    public final View listModeView;
    public final View gridModeView;

    public VaultFragment_ViewBinding(VaultFragment folderFragment, View view) {
        super();
        folderFragment.rcvFolder = ButterKnifeUtils.findRequiredViewAsType(view, R.id.rcvFolder, "field 'rcvFolder'", RecyclerView.class);
        folderFragment.loading = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);

        View create = ButterKnifeUtils.findRequiredView(view, R.id.imvCreate, "field 'imvCreate' and method 'onClick'");
        folderFragment.imvCreate = ButterKnifeUtils.castView(create, R.id.imvCreate, "field 'imvCreate'", ImageView.class);
        createView = create;
        // The listener is set on the view found above, the same object stored as imvCreate.
        create.setOnClickListener(new CreateClickListener(folderFragment));

        View list = ButterKnifeUtils.findRequiredView(view, R.id.imvList, "field 'imvList' and method 'onClick'");
        folderFragment.imvList = ButterKnifeUtils.castView(list, R.id.imvList, "field 'imvList'", ImageView.class);
        listModeView = list;
        list.setOnClickListener(new ListClickListener(folderFragment));

        View grid = ButterKnifeUtils.findRequiredView(view, R.id.imvGrid, "field 'imvGrid' and method 'onClick'");
        folderFragment.imvGrid = ButterKnifeUtils.castView(grid, R.id.imvGrid, "field 'imvGrid'", ImageView.class);
        gridModeView = grid;
        grid.setOnClickListener(new GridClickListener(folderFragment));
    }

    @Override
    public void unbind() {
    }
}
