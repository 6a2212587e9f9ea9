/*
 * Click handler whose behaviour is chosen by kind. Only kind 0 acts: it hides the selection
 * toolbar, then opens the search view. Every other kind returns without effect.
 */
package listener;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.note.NoteFragment;

/** Kind 0: the selection toolbar's search item leaves selection mode and opens the search. */
public final class NoteGridClickListener implements View.OnClickListener {
    public final NoteFragment fragment;
    public final int kind;

    public NoteGridClickListener(NoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.setToolbarVisible(false);
                fragment.toggleSearchView(true);
                return;
            default:
                return;
        }
    }
}
