/*
 * On confirm, collects the notes at the fragment's selected positions from the list adapter and
 * deletes them through the note DAO on the io scheduler. Once the delete completes, the selection
 * toolbar is hidden on the main thread. The subscription is added to the fragment's disposables,
 * and errors are only printed.
 */
package listener;

import com.dorvarex.calculatorvault.gallery.ui.note.NoteFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.NewConfirmDeleteDialog;

import java.util.ArrayList;

import entity.Note;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Deletes the selected notes once the dialog is confirmed, then leaves selection mode. */
public final class ConfirmDeleteListener implements NewConfirmDeleteDialog.Listeners.OnConfirmListener {
    public final NoteFragment fragment;

    public ConfirmDeleteListener(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        ArrayList<Note> notes = new ArrayList<>();
        // Each position is looked up in the adapter's notes as they are now; the list is built
        // before the delete starts.
        for (Integer position : fragment.selectedPositions) {
            notes.add(fragment.listNoteAdapter.notes.get(position));
        }
        fragment.disposables.add(fragment.noteViewModel.repository.dao.deleteNotes(notes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> fragment.setToolbarVisible(false), Throwable::printStackTrace));
    }
}
