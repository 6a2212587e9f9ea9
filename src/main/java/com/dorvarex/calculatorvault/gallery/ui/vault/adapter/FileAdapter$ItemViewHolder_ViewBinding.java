/*
 * Looks up the widgets of a FileAdapter row by resource id and stores them in the ItemViewHolder
 * fields. imHeader, imvPlay, tvTitle and the checkbox go through the ButterKnifeUtils find
 * helpers. tvDuration, tvDate and tvSize are found with plain findViewById before the cast, and
 * viewAlpha is assigned straight from findViewById. FileAdapter checks those four for null before
 * using them.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class FileAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FileAdapter$ItemViewHolder_ViewBinding(
     FileAdapter.ItemViewHolder itemViewHolder, View view) {
    itemViewHolder.imHeader           =  ButterKnifeUtils.findViewAsType(
        view, 2131362357, "field 'imHeader'", ImageView.class);
    itemViewHolder.imvPlay            =  ButterKnifeUtils.castView(
       ButterKnifeUtils.findView(view, 2131362360, "field 'imvPlay'"),
         2131362360, "field 'imvPlay'",
        ImageView.class);
    itemViewHolder.tvTitle            =  ButterKnifeUtils.castView(
       ButterKnifeUtils.findView(view, 2131362951, "field 'tvTitle'"),
         2131362951, "field 'tvTitle'",
        TextView.class);
    itemViewHolder.tvDuration         =  ButterKnifeUtils.castView(
       view.findViewById( 2131362922),
         2131362922, "field 'tvDuration'",
        TextView.class);
    itemViewHolder.tvDate             =  ButterKnifeUtils.castView(
        view.findViewById( 2131362918),
         2131362918, "field 'tvDate'",
        TextView.class);
    itemViewHolder.tvSize             =  ButterKnifeUtils.castView(
        view.findViewById( 2131362942),
         2131362942, "field 'tvSize'",
        TextView.class);
    // The checkbox is stored in a field named view and cast to CheckBox.
    itemViewHolder.view               =  ButterKnifeUtils.castView(
         ButterKnifeUtils.findView(view, 2131362352, "field 'view'"),
         2131362352, "field 'view'",
        CheckBox.class);
    // Stored as a plain View with no cast.
    itemViewHolder.viewAlpha          =  view.findViewById( 2131362975);
  }

  @Override
  public void unbind() {
  }
}
