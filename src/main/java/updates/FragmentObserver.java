/*
 * Receives a list of media items from LiveData and passes it to a screen according to kind. Kind 1
 * stores the list on a recycle-bin fragment and refreshes that fragment's adapter; any other kind
 * is ignored.
 */
package updates;

import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.ui.recycle.RecycleBinFragment;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaItem;

/** Lists a view model delivers to a screen. Kind 1: the recycle bin's files fill its adapter. */
public final class FragmentObserver implements Observer<List<MediaItem>> {
    /**
     * This is cast in onChanged according to kind, and kind 1 needs a RecycleBinFragment or the
     * cast throws.
     */
    public final Object fragment;
    public final int kind;

    public FragmentObserver(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<MediaItem> list) {
        switch (kind) {
            case 1:
                RecycleBinFragment recycleBinFragment = (RecycleBinFragment) fragment;
                recycleBinFragment.files = list;
                // The adapter gets its own copy, so changes to its items leave files as it was
                // delivered.
                recycleBinFragment.adapter.items = new ArrayList<>(list);
                recycleBinFragment.adapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
