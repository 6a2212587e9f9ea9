/*
 * Binds the gallery list layout to ListGalleryFragment with the same ids as the file list binding:
 * the list and progress bar fill its fields, and the gallery_btnCopy button calls onClickMove
 * through a debouncing listener. Required lookups throw if a view is missing.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvarex.calculatorvault.gallery.R;

public class ListGalleryFragment_ViewBinding implements Unbinder {
  public ListGalleryFragment_ViewBinding(ListGalleryFragment fragment, View view) {
      fragment.rcv = Utils.findRequiredViewAsType(view, R.id.item_rcv, "field 'rcv'", RecyclerView.class);
      fragment.loading = Utils.castView(Utils.findRequiredView(view, R.id.detail_vault_progress, "field 'loading'"), R.id.detail_vault_progress, "field 'loading'", ProgressBar.class);
      View view1;
      view1 = Utils.findRequiredView(view, R.id.gallery_btnCopy, "method 'onClickMove'");
      // Kept only here; the fragment has no field for this button.
      moveView = view1;
      moveView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View view) {
          fragment.onClickMove();
        }
      });
  }

  @Override
  public void unbind() {
  }

  public final View moveView;
}
