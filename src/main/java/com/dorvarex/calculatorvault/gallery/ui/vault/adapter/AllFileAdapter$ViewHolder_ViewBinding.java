/*
 * Looks up each widget of an AllFileAdapter row by its numeric resource id and stores it in the
 * matching ViewHolder field, casting it to the type that field declares. Every field except
 * llContainer goes through a typed lookup, and unbind does nothing, so the fields keep their views
 * after unbinding.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AllFileAdapter$ViewHolder_ViewBinding(
      AllFileAdapter.ViewHolder viewHolder, View view) {
    // imIcon uses the combined find-and-cast helper, while the fields below find first and then
    // cast, passing the same id and label to both calls.
    viewHolder.imIcon =
        ButterKnifeUtils.findViewAsType(view, 2131362333, "field 'imIcon'",
            ImageView.class);
    viewHolder.imChecked =
        ButterKnifeUtils.castView(
         ButterKnifeUtils. findView(view, 2131362327, "field 'imChecked'"),
            2131362327,  "field 'imChecked'",
            CircleImageView.class);
    viewHolder.tvTitle  =
        ButterKnifeUtils.castView(
        ButterKnifeUtils    .findView(view, 2131362951, "field 'tvTitle'"),
            2131362951, "field 'tvTitle'",
             TextView.class);
    viewHolder.tvDescription =
        ButterKnifeUtils.castView(
          ButterKnifeUtils  .findView(view, 2131362919, "field 'tvDescription'"),
            2131362919, "field 'tvDescription'",
             TextView.class);
    viewHolder.imNext =
         ButterKnifeUtils .castView(
          ButterKnifeUtils  .findView(view, 2131362339, "field 'imNext'"),
            2131362339, "field 'imNext'",
            ImageView.class);
    viewHolder.tvTotal  =
        ButterKnifeUtils.castView(
           ButterKnifeUtils.findView(view, 2131362954, "field 'tvTotal'"),
            2131362954,  "field 'tvTotal'",
             TextView.class);
    // llContainer is declared as a plain View in the holder, so it is stored without a cast.
    viewHolder.llContainer =
          ButterKnifeUtils.findView(view, 2131362463, "field 'llContainer'");
  }

  @Override
  public void unbind() {
  }
}
