/*
 * Edits a note's title and content, shows its creation and update times, and keeps a live
 * character count of the content. initViews fills the fields from the "note data" argument if
 * there is one. OnClickSave builds a fresh Note from the fields and copies the old id when
 * editing. It then inserts the note on the io scheduler and returns to the previous screen once
 * the insert completes.
 */
package com.dorvarex.calculatorvault.gallery.ui.note;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Date;

import entity.Note;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.VaultRepository;
import util.Utils;

/**
 * Writes a new note or edits the one passed under "note data". A new note's id is its creation
 * time; an edited note keeps its id, so the insert replaces its row.
 */
public class NoteDetailFragment extends BaseFragment {
    TextView tvCount;
    MaterialEditText edtTitle;
    MaterialEditText edtContent;
    TextView tvTimeUpdate;
    TextView tvTimeCreate;

    public Note note;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note_detail;
    }

    @Override
    public void initViews() {
        setToolbarTitle(getString(R.string.notes_title));
        // Missing arguments and a missing "note data" entry both mean a new note.
        note = getArguments() == null ? null : (Note) getArguments().getSerializable("note data");
        if (note != null) {
            edtTitle.setText(note.title);
            edtContent.setText(note.content);
            // noteId is read as a millisecond timestamp to show the creation time.
            tvTimeCreate.setText(Utils.formatDate(new Date(note.noteId), "yyyy.MM.dd HH:mm"));
            tvTimeUpdate.setText(Utils.formatDate(new Date(note.dateUpdate), "yyyy.MM.dd HH:mm"));
        } else {
            // For a new note the current time is only displayed here; nothing is stored.
            tvTimeCreate.setText(Utils.formatDate(new Date(), "yyyy.MM.dd HH:mm"));
        }
        // Sets the starting count to the content's length in characters; the watcher in
        // setupListeners keeps it current afterwards.
        tvCount.setText(String.valueOf(edtContent.length()));
    }

    @Override
    public void setupListeners() {
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(String.valueOf(s.length()));
            }
        });
    }

    public void OnClickSave() {
        String title = edtTitle.getText().toString();
        String content = edtContent.getText().toString();
        // A new object is built instead of changing note, so the argument stays unchanged.
        Note saved = new Note(title, content);
        if (note != null) {
            saved.noteId = note.noteId;
        }
        // goBack runs only after the insert completes, on the main thread; on an error the stack
        // trace is printed and the screen stays open.
        disposables.add(VaultRepository.getInstance().dao.insertNote(saved)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::goBack, Throwable::printStackTrace));
    }
}
