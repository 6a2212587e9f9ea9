/*
 * Finds the row's radio button by resource id and stores it in rd. unbind does nothing.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

public class FileMoveAdapter$ListViewHolder_ViewBinding implements Unbinder {
  public FileMoveAdapter$ListViewHolder_ViewBinding(
          FileMoveAdapter.ListViewHolder listViewHolder, View view) {
    listViewHolder.rd =
        ButterKnifeUtils.findViewAsType(view, 2131362694, "field 'rd'", RadioButton.class);
  }

  @Override
  public void unbind() {
  }
}
