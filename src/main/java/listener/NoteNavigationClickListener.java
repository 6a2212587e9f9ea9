package listener;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.note.NoteFragment;
import com.dorvarex.calculatorvault.gallery.ui.recycle.RecycleBinFragment;

/** Navigation clicks of the selection toolbars. Kind 0: the notes screen leaves selection mode.
 * Kind 2: the recycle bin leaves selection mode; its selection is cleared. */
public final class NoteNavigationClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public NoteNavigationClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((NoteFragment) fragment).setToolbarVisible(false);
                return;
            case 2:
                RecycleBinFragment recycleBinFragment = (RecycleBinFragment) fragment;
                recycleBinFragment.toggleSelectionMode(false);
                recycleBinFragment.adapter.selectedItems.clear();
                recycleBinFragment.adapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
