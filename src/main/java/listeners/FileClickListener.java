/*
 * Click handler for a FileAdapter item: passes its MediaItem and the holder's position, read at
 * click time, to the listener's onItemClick.
 */
package listeners;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FileAdapter;

import app.model.MediaItem;

public final class FileClickListener implements View.OnClickListener {

  public final FileAdapter.ItemViewHolder viewHolder;
  public final MediaItem item;

  public FileClickListener(FileAdapter.ItemViewHolder itemViewHolder, MediaItem mediaItem) {
    this.viewHolder = itemViewHolder;
    this.item = mediaItem;
  }

  @Override
  public final void onClick(View view) {
    FileAdapter.ItemViewHolder itemViewHolder = this.viewHolder;
    // The listener is not null-checked here, so it must be set before any click.
    itemViewHolder.adapter.listener.onItemClick(this.item, itemViewHolder.getAdapterPosition());
  }
}
