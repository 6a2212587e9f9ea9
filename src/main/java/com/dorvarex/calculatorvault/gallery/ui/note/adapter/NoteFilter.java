/*
 * Filters the adapter's notes by search text. performFiltering picks matches from allNotes, and
 * publishResults makes them the adapter's shown list and refreshes the rows. An empty query yields
 * allNotes itself, not a copy, so later changes to allNotes show up in the shown list too.
 */
package com.dorvarex.calculatorvault.gallery.ui.note.adapter;

import android.widget.Filter;

import java.util.ArrayList;

import entity.Note;

public final class NoteFilter extends Filter {
    public final ListNoteAdapter adapter;

    public NoteFilter(ListNoteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString();
        // Worked out here on the filter's thread; the adapter takes it in publishResults.
        java.util.List<Note> notes;
        if (query.isEmpty()) {
            ListNoteAdapter noteAdapter = this.adapter;
            notes = noteAdapter.allNotes;
        } else {
            ArrayList<Note> arrayList = new ArrayList<>();
            // Searches the full list, so deleting characters brings back notes a longer query hid.
            for (Note note : this.adapter.allNotes) {
                // Titles match case-insensitively, but content is matched case-sensitively against
                // the raw text: query "Shop" matches the title "shopping" but not the content
                // "shopping".
                if (note.title.toLowerCase().contains(query.toLowerCase()) || note.content.contains(charSequence)) {
                    arrayList.add(note);
                }
            }
            notes = arrayList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = notes;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        ListNoteAdapter noteAdapter = this.adapter;
        // Filter runs this on the main thread; it replaces the shown list as a whole instead of
        // editing it.
        noteAdapter.notes = (ArrayList) filterResults.values;
        noteAdapter.notifyDataSetChanged();
    }
}
