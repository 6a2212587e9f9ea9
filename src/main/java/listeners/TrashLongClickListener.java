/*
 * A long press on a recycle bin row turns RecycleBinFragment's selection mode on, finds the row's
 * item by adapter position, and selects it through the adapter's own item listener.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorvarex.calculatorvault.gallery.ui.recycle.RecycleBinFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.TrashFileAdapter;

import app.model.MediaItem;

/** Long presses on list rows. Kind 0: a recycle-bin row starts selection mode with its file selected. */
public final class TrashLongClickListener implements View.OnLongClickListener {
    public final TrashFileAdapter.ListViewHolder holder;
    public final int kind;

    public TrashLongClickListener(TrashFileAdapter.ListViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // The fragment is found from the pressed view, so the row must sit inside a
        // RecycleBinFragment for the cast to hold.
        RecycleBinFragment fragment = FragmentManager.findFragment(view);
        fragment.toggleSelectionMode(true);
        int position = holder.getAdapterPosition();
        MediaItem mediaItem = (MediaItem) fragment.adapter.items.get(position);
        // Only an item not yet selected is passed to onItemClick, so a long press on a selected
        // row leaves the selection as it is.
        if (!fragment.adapter.selectedItems.contains(mediaItem)) {
            fragment.adapter.listener.onItemClick(mediaItem, position);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
