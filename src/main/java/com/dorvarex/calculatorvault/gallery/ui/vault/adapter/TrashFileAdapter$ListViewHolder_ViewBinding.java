/*
 * Fills the six view fields of a TrashFileAdapter row holder by looking each id up in the row view
 * through ButterKnifeUtils and casting it to its widget type. The string argument names the field
 * for that helper. unbind has no body, so the holder keeps its views.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.dorvarex.calculatorvault.gallery.R;

public class TrashFileAdapter$ListViewHolder_ViewBinding implements Unbinder {
    public TrashFileAdapter$ListViewHolder_ViewBinding(TrashFileAdapter.ListViewHolder listViewHolder, View view) {
        listViewHolder.imvHeader = ButterKnifeUtils.findRequiredViewAsType(view, R.id.imvHeader, "field 'imvHeader'", ImageView.class);
        listViewHolder.imvPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.imvPlay, "field 'imvPlay'"), R.id.imvPlay, "field 'imvPlay'", ImageView.class);
        listViewHolder.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        listViewHolder.tvDate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'", TextView.class);
        listViewHolder.tvSize = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tvSize, "field 'tvSize'"), R.id.tvSize, "field 'tvSize'", TextView.class);
        // The holder's field named view is bound to id imvChecked as a CheckBox. TrashFileAdapter
        // shows it for selected items and hides it otherwise.
        listViewHolder.view = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.imvChecked, "field 'view'"), R.id.imvChecked, "field 'view'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
