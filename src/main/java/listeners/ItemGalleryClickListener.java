/*
 * Click handler that toggles a MediaItem in ItemGalleryAdapter's selection, refreshes only the row
 * at the position stored at construction, and reports the selected and total counts to the adapter
 * listener.
 */
package listeners;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.ItemGalleryAdapter;

import app.model.MediaItem;

public final class ItemGalleryClickListener implements View.OnClickListener {
  public final ItemGalleryAdapter adapter;
  public final MediaItem item;
  public final int position;

  public ItemGalleryClickListener(ItemGalleryAdapter itemGalleryAdapter, MediaItem mediaItem, int position) {
    this.adapter = itemGalleryAdapter;
    this.item = mediaItem;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    ItemGalleryAdapter adapter = this.adapter;
    MediaItem item = this.item;
    int position = this.position;

    if (adapter.selectedItems.contains(item)) {
      adapter.selectedItems.remove(item);
    } else {
      adapter.selectedItems.add(item);
    }

    // The position is fixed when the listener is built, so it may be stale if rows have moved
    // since.
    adapter.notifyItemChanged(position);

    int selectedCount = adapter.selectedItems.size();
    int totalCount = adapter.items.size();
    // Counts are taken after the toggle; for example, 2 of 10 selected reports (2, 10).
    adapter.listener.onSelectionChanged(selectedCount, totalCount);
  }
}
