/*
 * Fills an ItemFileAdapter.ListViewHolder from its inflated file row. It looks up the icon, title,
 * date and size views by resource id and casts each one to its field's type.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class ItemFileAdapter$ListViewHolder_ViewBinding implements Unbinder {
    public ItemFileAdapter$ListViewHolder_ViewBinding(ItemFileAdapter.ListViewHolder listViewHolder, View view) {
        // The icon is bound as imvHeader from the id that the folder list rows bind as imvFile.
        listViewHolder.imvHeader = ButterKnifeUtils.findRequiredViewAsType(view, 2131362357, "field 'imvHeader'", ImageView.class);
        listViewHolder.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362951, "field 'tvTitle'"), 2131362951, "field 'tvTitle'", TextView.class);
        // tvDate and tvSize have their own ids, while tvTitle shares its id with the folder
        // layouts.
        listViewHolder.tvDate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362918, "field 'tvDate'"), 2131362918, "field 'tvDate'", TextView.class);
        listViewHolder.tvSize = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362942, "field 'tvSize'"), 2131362942, "field 'tvSize'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
