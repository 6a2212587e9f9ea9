package sorting;

import com.dorvarex.calculatorvault.gallery.ui.note.NoteFragment;

import java.util.Comparator;

import entity.Note;

/** Newest first: by the last edit, or by the creation time (the id) for a note never edited. */
public final class NoteComparator implements Comparator<Note> {
    public final NoteFragment fragment;

    public NoteComparator(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Note a, Note b) {
        return Long.compare(b.dateUpdate != 0 ? b.dateUpdate : b.noteId, a.dateUpdate != 0 ? a.dateUpdate : a.noteId);
    }
}
