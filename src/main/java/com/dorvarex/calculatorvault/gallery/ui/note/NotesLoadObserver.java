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
        // Refills the list the adapter already holds instead of swapping the reference.
        adapter.notes.clear();
        adapter.notes.addAll(list);
        adapter.notifyDataSetChanged();
        this.fragment.tvNoNote.setVisibility(this.fragment.listNoteAdapter.notes.isEmpty() ? View.VISIBLE : View.GONE);
        this.fragment.noteViewModel.getClass();
        // Sorting comes after the first notify, so the second notify rebinds the reordered rows.
        Collections.sort(this.fragment.listNoteAdapter.notes, new NoteComparator(this.fragment));
        this.fragment.listNoteAdapter.notifyDataSetChanged();
    }
}
