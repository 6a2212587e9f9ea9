/*
 * Fills a FolderAdapter.GridViewHolder from an inflated grid cell. The constructor looks up each
 * child view by resource id and stores it in the matching holder field, cast to that field's
 * widget type. The quoted string given with each lookup names the field it is meant for.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class FolderAdapter$GridViewHolder_ViewBinding implements Unbinder {
    public FolderAdapter$GridViewHolder_ViewBinding(FolderAdapter.GridViewHolder gridViewHolder, View view) {
        gridViewHolder.imvFile = ButterKnifeUtils.findRequiredViewAsType(view, 2131362355, "field 'imvFile'", ImageView.class);
        gridViewHolder.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362951, "field 'tvTitle'"), 2131362951, "field 'tvTitle'", TextView.class);
        gridViewHolder.lnImage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362474, "field 'lnImage'"), 2131362474, "field 'lnImage'", RelativeLayout.class);
        gridViewHolder.tvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362954, "field 'tvTotal'"), 2131362954, "field 'tvTotal'", TextView.class);
        // bgr stays a plain View with no cast, because FolderAdapter only sets its background
        // colour.
        gridViewHolder.bgr = ButterKnifeUtils.findRequiredView(view, 2131362048, "field 'bgr'");
        gridViewHolder.imvInfo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362358, "field 'imvInfo'"), 2131362358, "field 'imvInfo'", ImageView.class);
    }

    /**
     * Nothing is released, so the holder fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
