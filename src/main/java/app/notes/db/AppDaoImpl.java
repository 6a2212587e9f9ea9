/*
 * Implements the DAO on one Room database. The constructor builds one insert or delete adapter per
 * entity against that database. Each method returns a lazy wrapper around a Callable that reaches
 * the database and adapters through this object. Reads first bind their arguments into a
 * RoomSQLiteQuery and yield a Maybe or LiveData, while writes pass the entity or list and yield a
 * Completable. No SQL runs until a subscriber or observer triggers it.
 */
package app.notes.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import com.dorvarex.calculatorvault.gallery.database.AppDataLocal;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import entity.BrowserItem;
import entity.CalculationResult;
import entity.Note;
import entity.Question;

public final class AppDaoImpl implements AppDao {
    /**
     * Shared with every callable, which reads it back through the dao reference to run queries and
     * transactions.
     */
    public final RoomDatabase database;
    public final NoteInsertionAdapter noteInsertionAdapter;
    public final BrowserInsertionAdapter browserInsertionAdapter;
    public final ResultInsertionAdapter resultInsertionAdapter;
    public final QuestionInsertionAdapter questionInsertionAdapter;
    public final BrowserDeletionAdapter browserDeletionAdapter;
    public final NoteDeletionAdapter noteDeletionAdapter;

    /**
     * AppDataLocal is stored as a RoomDatabase, so it must be a subclass of it, and each adapter
     * is bound to this same instance.
     */
    public AppDaoImpl(AppDataLocal database) {
        this.database = database;
        this.noteInsertionAdapter = new NoteInsertionAdapter(database);
        this.browserInsertionAdapter = new BrowserInsertionAdapter(database);
        this.resultInsertionAdapter = new ResultInsertionAdapter(database);
        this.questionInsertionAdapter = new QuestionInsertionAdapter(database);
        this.browserDeletionAdapter = new BrowserDeletionAdapter(database);
        this.noteDeletionAdapter = new NoteDeletionAdapter(database);
    }

    @Override
    public final Maybe getQuestion() {
        // The second argument to acquire equals the number of ? placeholders, here one.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM question WHERE id =?", 1);
        // The id is fixed at 1, so this always asks for the question row whose id is 1.
        _sql.bindLong(1, 1);
        // Kind 0 takes the lookup branch; with no matching row it returns null, which makes the
        // Maybe complete empty.
        return Maybe.fromCallable(new QuestionLookupCallable(this, _sql, 0));
    }

    @Override
    public final Maybe getCalculationResult() {
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM ResultCalculator WHERE id =?", 1);
        _sql.bindLong(1, 1);
        return Maybe.fromCallable(new ResultCalculatorTask(this, _sql, 0));
    }

    @Override
    public final Completable insertNote(Note note) {
        // Kind 1 selects the note-insert branch of BrowserLookupCallable rather than its lookup
        // branch.
        return Completable.fromCallable(new BrowserLookupCallable(this, note, 1));
    }

    @Override
    public final Completable insertBrowsers(ArrayList list) {
        return Completable.fromCallable(new BulkInsertCallable(this, list, 0));
    }

    @Override
    public final LiveData getAllBrowsers() {
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM browser", 0);
        // The LiveData reruns the callable whenever the browser table is invalidated, which is why
        // the query is released in the callable's finalize rather than after one run.
        return database.getInvalidationTracker().createLiveData(new String[]{"browser"}, false, new BrowserListCallable(this, _sql));
    }

    @Override
    public final LiveData getAllNotes() {
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM notes ORDER BY noteId DESC", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new NoteListCallable(this, _sql));
    }

    @Override
    public final Completable insertQuestion(Question question) {
        return Completable.fromCallable(new BulkInsertCallable(this, question, 1));
    }

    @Override
    public final Completable deleteBrowser(BrowserItem browser) {
        return Completable.fromCallable(new BrowserDeleteCallable(this, browser));
    }

    @Override
    public final Maybe getBrowserByUrl(String str) {
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM browser WHERE base_url =?", 1);
        // A null url binds SQL NULL, and base_url = NULL matches no row, so the Maybe completes
        // empty.
        if (str == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, str);
        }
        return Maybe.fromCallable(new BrowserLookupCallable(this, _sql, 0));
    }

    @Override
    public final Completable insertResult(CalculationResult calculationResult) {
        // Kind 1 of QuestionLookupCallable inserts the calculation result inside a transaction.
        return Completable.fromCallable(new QuestionLookupCallable(this, calculationResult, 1));
    }

    @Override
    public final Completable insertCalculationResults(ArrayList list) {
        return Completable.fromCallable(new ResultCalculatorTask(this, list, 1));
    }

    @Override
    public final Completable deleteNotes(List<Note> notes) {
        return Completable.fromCallable(new NoteDeleteCallable(this, notes));
    }
}
