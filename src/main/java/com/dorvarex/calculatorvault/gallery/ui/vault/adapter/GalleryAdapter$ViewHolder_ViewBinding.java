/*
 * Fills a GalleryAdapter.ViewHolder from its inflated album cell. Only the image and title are
 * looked up, by resource id, and cast to ImageView and TextView.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter.ViewHolder viewHolder, View view) {
        // Uses the same id as the folder grid cell's imvFile.
        viewHolder.imvFile = ButterKnifeUtils.findRequiredViewAsType(view, 2131362355, "field 'imvFile'", ImageView.class);
        viewHolder.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362951, "field 'tvTitle'"), 2131362951, "field 'tvTitle'", TextView.class);
    }

    /**
     * Empty, so the two fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
