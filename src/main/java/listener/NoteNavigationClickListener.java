package listener;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.note.NoteFragment;

/** Navigation clicks of the selection toolbars. Kind 0: the notes screen leaves selection mode. */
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
            default:
                return;
        }
    }
}
