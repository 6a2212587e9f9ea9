package common;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvarex.calculatorvault.gallery.ui.note.NoteFragment;

/**
 * The activity toolbar's navigation button. Kind 1 (notes): an open search is closed first;
 * otherwise the button goes up as usual, which opens the drawer on a top screen.
 */
public final class ToolbarAction implements View.OnClickListener {
    public final NoteFragment fragment;
    public final int kind;
    public final AppCompatActivity activity;

    public ToolbarAction(NoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.activity = (AppCompatActivity) fragment.requireActivity();
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // onBackPressed closes an open search (or selection) and then returns false.
                if (fragment.getView() == null || fragment.onBackPressed()) {
                    activity.onSupportNavigateUp();
                }
                return;
            default:
                return;
        }
    }
}
