/*
 * Keeps ListGalleryFragment's header in step with the photo selection: the adapter reports
 * selected and total counts, the title shows them as text, and the select-all box follows whether
 * they match.
 */
package listeners;

import com.dorvarex.calculatorvault.gallery.ui.vault.ListGalleryFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.ItemGalleryAdapter;

/** A tap in the album's photos: the title shows "selected/total" and the select-all box follows. */
public final class GalleryItemClickListener implements ItemGalleryAdapter.OnItemActionListener {
    public final ListGalleryFragment fragment;

    public GalleryItemClickListener(ListGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, int count) {
    }

    @Override
    public void onSelectionChanged(int selected, int total) {
        fragment.setCountText(selected + "/" + total);
        // The box may not exist yet, so it is only touched when set; 3 of 5 gives "3/5" unticked,
        // 5 of 5 ticks it, and 0 of 0 ticks it too.
        if (fragment.selectAllCheckBox != null) {
            fragment.selectAllCheckBox.setChecked(selected == total);
        }
    }
}
