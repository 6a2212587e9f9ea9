package app.notes.db;

import com.dorvarex.calculatorvault.gallery.database.AppDataLocal;

import java.util.ArrayList;

import entity.BrowserItem;
import entity.CalculationResult;
import entity.Note;
import entity.Question;
import z0.o_2;

/**
 * Each adapter holds one fixed statement, and all of them share this database.
 */
public final class AppDaoImpl implements AppDao {
    public final z0.k_2 database;
    public final NoteInsertionAdapter noteInsertionAdapter;
    public final BrowserInsertionAdapter browserInsertionAdapter;
    public final ResultInsertionAdapter resultInsertionAdapter;
    public final QuestionInsertionAdapter questionInsertionAdapter;
    public final BrowserDeletionAdapter browserDeletionAdapter;

    public AppDaoImpl(AppDataLocal database) {
        this.database = database;
        this.noteInsertionAdapter = new NoteInsertionAdapter(database);
        this.browserInsertionAdapter = new BrowserInsertionAdapter(database);
        this.resultInsertionAdapter = new ResultInsertionAdapter(database);
        this.questionInsertionAdapter = new QuestionInsertionAdapter(database);
        this.browserDeletionAdapter = new BrowserDeletionAdapter(database);
    }

    @Override
    public final f8.c_2 getQuestion() {
        // The first argument to d equals the number of ? placeholders, here one.
        z0.m_2 _sql = z0.m_2.d(1, "SELECT * FROM question WHERE id =?");
        // The id is fixed at 1, so only that single question row is ever read.
        _sql.L(1, 1);
        return new f8.c_2<>(new QuestionLookupCallable(this, _sql, 0));
    }

    @Override
    public final f8.c_2 getCalculationResult() {
        z0.m_2 _sql = z0.m_2.d(1, "SELECT * FROM ResultCalculator WHERE id =?");
        // As with getQuestion, only the row with id 1 is read.
        _sql.L(1, 1);
        return new f8.c_2<>(new ResultCalculatorTask(this, _sql, 0));
    }

    @Override
    public final e8.a_2 insertNote(Note note) {
        // The Note goes into BrowserLookupCallable with kind 1, which takes the insert branch.
        // Kind 0 there would cast the Note to a query.
        return new e8.a_2(new BrowserLookupCallable(this, note, 1));
    }

    @Override
    public final e8.a_2 insertBrowsers(ArrayList list) {
        return new e8.a_2(new BulkInsertCallable(this, list, 0));
    }

    @Override
    public final o_2 getAllBrowsers() {
        // There are no placeholders, hence 0. The table name is passed along with the callable.
        z0.m_2 _sql = z0.m_2.d(0, "SELECT * FROM browser");
        return database.e.b(new String[]{"browser"}, new BrowserListCallable(this, _sql));
    }

    @Override
    public final o_2 getAllNotes() {
        z0.m_2 _sql = z0.m_2.d(0, "SELECT * FROM notes ORDER BY noteId DESC");
        // ORDER BY noteId DESC lists the highest ids first.
        return database.e.b(new String[]{"notes"}, new NoteListCallable(this, _sql));
    }

    @Override
    public final e8.a_2 insertQuestion(Question question) {
        // insertQuestion and insertBrowsers share BulkInsertCallable. Only kind, 1 here and 0
        // there, tells them apart.
        return new e8.a_2(new BulkInsertCallable(this, question, 1));
    }

    @Override
    public final e8.a_2 deleteBrowser(BrowserItem browser) {
        return new e8.a_2(new BrowserDeleteCallable(this, browser));
    }

    @Override
    public final f8.c_2 getBrowserByUrl(String str) {
        z0.m_2 _sql = z0.m_2.d(1, "SELECT * FROM browser WHERE base_url =?");
        // A null url binds NULL, which `=` never matches, so the lookup yields null.
        if (str == null) {
            _sql.b0(1);
        } else {
            _sql.k(1, str);
        }
        return new f8.c_2<>(new BrowserLookupCallable(this, _sql, 0));
    }

    @Override
    public final e8.a_2 insertResult(CalculationResult calculationResult) {
        // Kind 1 sends the CalculationResult down the insert branch of QuestionLookupCallable.
        return new e8.a_2(new QuestionLookupCallable(this, calculationResult, 1));
    }

    @Override
    public final e8.a_2 insertCalculationResults(ArrayList list) {
        return new e8.a_2(new ResultCalculatorTask(this, list, 1));
    }
}
