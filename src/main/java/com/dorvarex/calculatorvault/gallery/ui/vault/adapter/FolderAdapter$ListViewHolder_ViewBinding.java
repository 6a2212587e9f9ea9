/*
 * Fills a FolderAdapter.ListViewHolder from an inflated list row, the same way the grid binding
 * does. Each child view is looked up by id and cast to its field's type, but this holder has no
 * lnImage.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class FolderAdapter$ListViewHolder_ViewBinding implements Unbinder {
    public FolderAdapter$ListViewHolder_ViewBinding(FolderAdapter.ListViewHolder listViewHolder, View view) {
        // imvFile uses a different id here than in the grid cell, while imvInfo, tvTitle, tvTotal
        // and bgr share the grid cell's ids.
        listViewHolder.imvFile = ButterKnifeUtils.findRequiredViewAsType(view, 2131362357, "field 'imvFile'", ImageView.class);
        listViewHolder.imvInfo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362358, "field 'imvInfo'"), 2131362358, "field 'imvInfo'", ImageView.class);
        listViewHolder.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362951, "field 'tvTitle'"), 2131362951, "field 'tvTitle'", TextView.class);
        listViewHolder.tvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362954, "field 'tvTotal'"), 2131362954, "field 'tvTotal'", TextView.class);
        listViewHolder.bgr = ButterKnifeUtils.findRequiredView(view, 2131362048, "field 'bgr'");
    }

    /**
     * Empty, as in the grid binding, so the bound fields are never cleared.
     */
    @Override
    public void unbind() {
    }
}
