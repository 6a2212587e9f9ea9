/*
 * Binds the four child views of one inflated gallery_item_folder row into the fields of a
 * BrowserAdapter.ViewHolder, so the adapter can fill them without repeated lookups.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvarex.calculatorvault.gallery.R;

import butterknife.internal.Utils;

public class BrowserAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup is by id. The required-view helpers throw, naming the field in the description,
     * when the id is absent or the view is not of the expected type.
     */
    public BrowserAdapter$ViewHolder_ViewBinding(BrowserAdapter.ViewHolder holder, View view) {
        holder.imIcon = Utils.findRequiredViewAsType(view, R.id.imIcon, "field 'imIcon'", ImageView.class);
        holder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvFirst = Utils.castView(Utils.findRequiredView(view, R.id.tvFirst, "field 'tvFirst'"), R.id.tvFirst, "field 'tvFirst'", TextView.class);
        holder.llImage = Utils.castView(Utils.findRequiredView(view, R.id.llImage, "field 'llImage'"), R.id.llImage, "field 'llImage'", RelativeLayout.class);
    }

    /**
     * Does nothing, so the holder's fields stay assigned after unbinding.
     */
    @Override
    public void unbind() {
    }
}
