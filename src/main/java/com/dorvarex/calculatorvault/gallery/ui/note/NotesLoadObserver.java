package com.dorvarex.calculatorvault.gallery.ui.note;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.ui.note.adapter.ListNoteAdapter;

import java.util.Collections;
import java.util.List;

import entity.Note;
import sorting.NoteComparator;

public final class NotesLoadObserver implements Observer {
    public final NoteFragment fragment;

    public NotesLoadObserver(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unchecked cast: the observed value must be a List of Note, or a ClassCastException
        // follows.
        List<Note> list = (List) obj;
        ListNoteAdapter adapter = this.fragment.listNoteAdapter;
        // Refills the full list the adapter already holds; the shown list is rebuilt from it by
        // the current search text, so an open search keeps its filter.
        adapter.allNotes.clear();
        adapter.allNotes.addAll(list);
        adapter.notifyDataSetChanged();
        this.fragment.tvNoNote.setVisibility(this.fragment.listNoteAdapter.allNotes.isEmpty() ? View.VISIBLE : View.GONE);
        Collections.sort(this.fragment.listNoteAdapter.allNotes, new NoteComparator(this.fragment));
        this.fragment.listNoteAdapter.getFilter().filter(this.fragment.mSearchViewComponent.edtSearch.getText());
    }
}
