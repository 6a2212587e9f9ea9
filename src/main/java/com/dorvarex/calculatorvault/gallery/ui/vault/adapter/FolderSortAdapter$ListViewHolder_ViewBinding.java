/*
 * Fills a FolderSortAdapter.ListViewHolder from its inflated row. Each child is looked up by
 * resource id and cast to its field's type, and there is no bgr view in this layout.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.ButterKnifeUtils;

public class FolderSortAdapter$ListViewHolder_ViewBinding implements Unbinder {
    public FolderSortAdapter$ListViewHolder_ViewBinding(FolderSortAdapter.ListViewHolder listViewHolder, View view) {
        // imvFile is looked up as a CircleImageView, the library ImageView that draws its image
        // cropped to a circle, to match the holder field.
        listViewHolder.imvFile = ButterKnifeUtils.findRequiredViewAsType(view, 2131362357, "field 'imvFile'", CircleImageView.class);
        // imvInfo is bound here, but FolderSortAdapter's bind step never uses it.
        listViewHolder.imvInfo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362358, "field 'imvInfo'"), 2131362358, "field 'imvInfo'", ImageView.class);
        listViewHolder.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362951, "field 'tvTitle'"), 2131362951, "field 'tvTitle'", TextView.class);
        listViewHolder.tvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131362954, "field 'tvTotal'"), 2131362954, "field 'tvTotal'", TextView.class);
    }

  /**
   * Empty, so the holder keeps its views after unbind.
   */
  @Override
  public void unbind() {
  }
}
