/*
 * Click handler that toggles one MediaItem in ItemFileAdapter's selectedItems, redraws the list,
 * and keeps the fragment's select-all checkbox in step. The checkbox ends up checked exactly when
 * the selected count equals the item count.
 */
package listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.dorvarex.calculatorvault.gallery.ui.vault.ListFileFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.ItemFileAdapter;

import app.model.MediaItem;

public final class ItemFileSelectListener implements View.OnClickListener {
  public final ItemFileAdapter adapter;
  public final MediaItem item;

  public ItemFileSelectListener(ItemFileAdapter itemFileAdapter, MediaItem mediaItem) {
    this.adapter = itemFileAdapter;
    this.item = mediaItem;
  }

  @Override
  public final void onClick(View view) {
    ItemFileAdapter itemFileAdapter = this.adapter;
    MediaItem mediaItem = this.item;
    if (itemFileAdapter.selectedItems.contains(mediaItem)) {
      itemFileAdapter.selectedItems.remove(mediaItem);
    } else {
      itemFileAdapter.selectedItems.add(mediaItem);
    }
    // notifyDataSetChanged rebinds every row, not only the clicked one.
    itemFileAdapter.notifyDataSetChanged();

    int selectedCount = itemFileAdapter.selectedItems.size();
    int itemCount = itemFileAdapter.items.size();

    ListFileFragment listFileFragment =
            ((ListFileFragment.FileCallback) itemFileAdapter.listener).fragment;
    CompoundButton compoundButton = listFileFragment.selectAllCheckBox;
    // A null checkbox is skipped.
    if (compoundButton != null) {
      // Example: with 5 items and 4 selected, selecting the fifth gives 5 == 5 and checks the box;
      // deselecting any item then unchecks it.
      compoundButton.setChecked(selectedCount == itemCount);
    }
  }
}
