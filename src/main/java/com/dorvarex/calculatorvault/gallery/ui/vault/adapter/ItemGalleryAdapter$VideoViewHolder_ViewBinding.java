/*
 * Fills the five view fields of a video gallery holder. Each id is looked up in the row view
 * through ButterKnifeUtils and cast to its widget type, with a string naming the field passed to
 * that helper. unbind has no body, so the holder keeps its views.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.dorvarex.calculatorvault.gallery.R;

public class ItemGalleryAdapter$VideoViewHolder_ViewBinding implements Unbinder {
    public ItemGalleryAdapter$VideoViewHolder_ViewBinding(ItemGalleryAdapter.VideoViewHolder videoViewHolder, View view) {
        videoViewHolder.imvFile = ButterKnifeUtils.findRequiredViewAsType(view, R.id.imvFile, "field 'imvFile'", ImageView.class);
        videoViewHolder.imvChecked = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.imvChecked, "field 'imvChecked'"), R.id.imvChecked, "field 'imvChecked'", ImageView.class);
        videoViewHolder.imvPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.imvPlay, "field 'imvPlay'"), R.id.imvPlay, "field 'imvPlay'", ImageView.class);
        videoViewHolder.view = ButterKnifeUtils.findRequiredView(view, R.id.view, "field 'view'");
        // ItemGalleryAdapter sets this TextView to the formatted duration, or to empty text when
        // the duration cannot be read.
        videoViewHolder.tvDuration = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tvDuration, "field 'tvDuration'"), R.id.tvDuration, "field 'tvDuration'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
