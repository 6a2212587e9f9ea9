/*
 * Fills the three view fields of an image gallery holder: imvFile for the Glide thumbnail, and
 * imvChecked and view for the selection mark that ItemGalleryAdapter shows or hides. Each field is
 * found by id in the row view and cast through ButterKnifeUtils, and unbind has no body.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.dorvarex.calculatorvault.gallery.R;

public class ItemGalleryAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    public ItemGalleryAdapter$ImageViewHolder_ViewBinding(ItemGalleryAdapter.ImageViewHolder imageViewHolder, View view) {
        imageViewHolder.imvFile = ButterKnifeUtils.findRequiredViewAsType(view, R.id.imvFile, "field 'imvFile'", ImageView.class);
        imageViewHolder.imvChecked = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.imvChecked, "field 'imvChecked'"), R.id.imvChecked, "field 'imvChecked'", ImageView.class);
        imageViewHolder.view = ButterKnifeUtils.findRequiredView(view, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
    }
}
