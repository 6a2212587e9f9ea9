/*
 * Keeps the file adapter's selection in step with ListFileFragment's select-all box, then redraws
 * the list and shows the count as selected/total.
 */
package handlers;

import android.widget.CompoundButton;

import com.dorvarex.calculatorvault.gallery.ui.vault.ListFileFragment;

/** The select-all box: checked selects every file; unchecked from a full selection clears it. */
public final class FileSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final ListFileFragment fragment;

    public FileSelectAllListener(ListFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Returns early while the adapter or its item list is not there yet.
        if (fragment.fileAdapter == null || fragment.fileAdapter.items == null) {
            return;
        }
        int total = fragment.fileAdapter.items.size();
        if (checked) {
            // Clearing before addAll keeps any item from being added twice.
            fragment.fileAdapter.selectedItems.clear();
            fragment.fileAdapter.selectedItems.addAll(fragment.fileAdapter.items);
        } else if (fragment.fileAdapter.selectedItems.size() == total) {
            fragment.fileAdapter.selectedItems.clear();
        } else {
            // With 3 of 5 selected, unchecking keeps those 3 and returns without a redraw or a new
            // count.
            return;
        }
        fragment.fileAdapter.notifyDataSetChanged();
        // A check on 5 files shows "5/5"; an uncheck from a full selection shows "0/5".
        fragment.setCountText(fragment.fileAdapter.selectedItems.size() + "/" + total);
    }
}
