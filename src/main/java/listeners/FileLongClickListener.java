/*
 * Long press on a FileAdapter item calls the adapter listener's onSelectionReset.
 */
package listeners;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FileAdapter;

public final class FileLongClickListener implements View.OnLongClickListener {
  public final FileAdapter.ItemViewHolder viewHolder;

  public FileLongClickListener(FileAdapter.ItemViewHolder itemViewHolder) {
    this.viewHolder = itemViewHolder;
  }

  @Override
  public final boolean onLongClick(View view) {
    this.viewHolder.adapter.listener.onSelectionReset();
    // Returning false leaves the long press unconsumed, so other handling can still run.
    return false;
  }
}
