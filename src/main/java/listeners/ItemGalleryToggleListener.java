/*
 * Same toggle as ItemGalleryClickListener: adds the item to selectedItems or removes it, calls
 * notifyItemChanged on the stored position, then passes the selected and total counts to
 * onSelectionChanged.
 */
package listeners;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.ItemGalleryAdapter;

import app.model.MediaItem;

public final class ItemGalleryToggleListener implements android.view.View.OnClickListener {
  public final ItemGalleryAdapter adapter;
  public final MediaItem item;
  public final int position;

  public ItemGalleryToggleListener(ItemGalleryAdapter itemGalleryAdapter, MediaItem mediaItem, int position) {
    this.adapter = itemGalleryAdapter;
    this.item = mediaItem;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    ItemGalleryAdapter itemGalleryAdapter = this.adapter;
    MediaItem mediaItem = this.item;
    int position = this.position;

    // Clicking an already selected item deselects it; otherwise it is added, so repeated clicks
    // alternate.
    if (itemGalleryAdapter.selectedItems.contains(mediaItem)) {
      itemGalleryAdapter.selectedItems.remove(mediaItem);
    } else {
      itemGalleryAdapter.selectedItems.add(mediaItem);
    }
    itemGalleryAdapter.notifyItemChanged(position);

    int size = itemGalleryAdapter.selectedItems.size();
    int size2 = itemGalleryAdapter.items.size();
    // Counts are read after the toggle; for example, deselecting from 3 of 8 reports (2, 8).
    itemGalleryAdapter.listener.onSelectionChanged(size, size2);
  }
}
