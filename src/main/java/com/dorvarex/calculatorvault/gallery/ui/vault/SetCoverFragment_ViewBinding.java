/*
 * Finds the cover screen's image list and switch by id and stores them in SetCoverFragment's
 * fields; both lookups are required, so a missing view or wrong class makes ButterKnife throw.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvarex.calculatorvault.gallery.R;

public class SetCoverFragment_ViewBinding implements Unbinder {
  public SetCoverFragment_ViewBinding(SetCoverFragment fragment, View view) {
    fragment.rcvImage = Utils.findRequiredViewAsType(view, R.id.coverFile_rcvImage, "field 'rcvImage'", RecyclerView.class);
    fragment.swCheck = Utils.castView(Utils.findRequiredView(view, R.id.coverFile_check, "field 'swCheck'"), R.id.coverFile_check, "field 'swCheck'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
  }
}
