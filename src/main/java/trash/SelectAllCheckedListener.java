package trash;

import android.widget.CompoundButton;

import com.dorvarex.calculatorvault.gallery.ui.recycle.RecycleBinFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.TrashFileAdapter;

/**
 * The select-all box of the recycle bin: ticking it selects every file, unticking it while every file is
 * selected clears the selection. The screen also sets the box to follow the counts ("2/3" unticks it): such a
 * change leaves the selection as it is.
 */
public final class SelectAllCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RecycleBinFragment fragment;

    public SelectAllCheckedListener(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TrashFileAdapter adapter = fragment.adapter;
        if (isChecked) {
            adapter.selectedItems.clear();
            adapter.selectedItems.addAll(adapter.items);
        } else if (adapter.selectedItems.size() == adapter.getItemCount()) {
            adapter.selectedItems.clear();
        } else {
            return;
        }
        adapter.notifyDataSetChanged();
        adapter.listener.onSelectionChanged(adapter.selectedItems.size(), adapter.getItemCount());
    }
}
