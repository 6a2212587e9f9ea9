/*
 * Declares the data operations the app runs against its database: inserts and deletes come back as
 * Completable, single-row reads as Maybe, and whole-table reads of notes and browser entries as
 * LiveData that can be observed.
 */
package app.notes.db;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import entity.BrowserItem;
import entity.CalculationResult;
import entity.Note;
import entity.Question;

public interface AppDao {
    Completable insertResult(CalculationResult calculationResult);

    Maybe getBrowserByUrl(String url);

    Completable deleteBrowser(BrowserItem browser);

    Completable insertQuestion(Question question);

    LiveData getAllNotes();

    LiveData getAllBrowsers();

    Completable insertBrowsers(ArrayList browsers);

    Maybe getCalculationResult();

    Completable insertCalculationResults(ArrayList list);

    Maybe getQuestion();

    Completable insertNote(Note note);

    Completable deleteNotes(List<Note> notes);
}
