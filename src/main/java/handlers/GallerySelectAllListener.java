/*
 * Mirrors the gallery select-all box onto galleryAdapter's selection in ListGalleryFragment, then
 * redraws the grid and shows the count as selected/total.
 */
package handlers;

import android.widget.CompoundButton;

import com.dorvarex.calculatorvault.gallery.ui.vault.ListGalleryFragment;

/** The select-all box: checked selects every photo or video; unchecked from a full selection clears it. */
public final class GallerySelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final ListGalleryFragment fragment;

    public GallerySelectAllListener(ListGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Returns early until the adapter and its items exist.
        if (fragment.galleryAdapter == null || fragment.galleryAdapter.items == null) {
            return;
        }
        int total = fragment.galleryAdapter.items.size();
        if (checked) {
            // Clearing first means addAll cannot duplicate entries that were already selected.
            fragment.galleryAdapter.selectedItems.clear();
            fragment.galleryAdapter.selectedItems.addAll(fragment.galleryAdapter.items);
        } else if (fragment.galleryAdapter.selectedItems.size() == total) {
            fragment.galleryAdapter.selectedItems.clear();
        } else {
            // A partial selection, for example 2 of 8, stays as it is when the box is unchecked,
            // and nothing is redrawn.
            return;
        }
        fragment.galleryAdapter.notifyDataSetChanged();
        // With 8 items, checking shows "8/8" and unchecking from full shows "0/8".
        fragment.setCountText(fragment.galleryAdapter.selectedItems.size() + "/" + total);
    }
}
