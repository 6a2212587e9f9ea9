package observers;

import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.ui.vault.ListFileFragment;

import java.util.List;

import app.model.MediaItem;

/** ListFileFragment's list, kind 6: the documents: shown with nothing selected. */
public final class BrowserObserver implements Observer<List<MediaItem>> {
    public final ListFileFragment fragment;
    public final int kind;

    public BrowserObserver(ListFileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<MediaItem> items) {
        fragment.fileAdapter.items = items;
        fragment.fileAdapter.selectedItems.clear();
        fragment.fileAdapter.notifyDataSetChanged();
        fragment.setCountText("0/" + items.size());
    }
}
