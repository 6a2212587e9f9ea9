/*
 * Click handler for one AllFileAdapter row: it forwards the bound FileItem and the holder's
 * current adapter position to the adapter's listener, cast to AllFileFragment.FileCallback.
 */
package listeners;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.AllFileFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.AllFileAdapter;

import model.FileItem;

public final class AllFileClickListener implements View.OnClickListener {

  public final AllFileAdapter.ViewHolder viewHolder;

  public final FileItem item;

  public AllFileClickListener(AllFileAdapter.ViewHolder viewHolder, FileItem fileItem) {
    this.viewHolder = viewHolder;
    this.item = fileItem;
  }

  @Override
  public final void onClick(View view) {
    AllFileAdapter.ViewHolder viewHolder = this.viewHolder;
    AllFileAdapter.Callback callback = viewHolder.adapter.listener;
    // The listener is read at click time; when it is null the click is dropped silently.
    if (callback == null) {
      return;
    }

    ((AllFileFragment.FileCallback) callback).onFileClick(this.item, viewHolder.getAdapterPosition());
  }
}
