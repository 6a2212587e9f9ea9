package app.notes.db;

import java.util.ArrayList;

import entity.BrowserItem;
import entity.CalculationResult;
import entity.Note;
import entity.Question;
import z0.o_2;

/**
 * Each implementation wraps a Callable that holds the SQL work. The database is touched only when
 * that Callable's call() runs.
 */
public interface AppDao {
    e8.a_2 insertResult(CalculationResult calculationResult);

    f8.c_2 getBrowserByUrl(String url);

    e8.a_2 deleteBrowser(BrowserItem browser);

    e8.a_2 insertQuestion(Question question);

    o_2 getAllNotes();

    o_2 getAllBrowsers();

    e8.a_2 insertBrowsers(ArrayList browsers);

    f8.c_2 getCalculationResult();

    e8.a_2 insertCalculationResults(ArrayList list);

    f8.c_2 getQuestion();

    e8.a_2 insertNote(Note note);
}
