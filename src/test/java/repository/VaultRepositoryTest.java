/*
 * Robolectric round-trip test of the app DAO taken from the VaultRepository singleton, covering
 * PINs, the security question, notes and browser entries. Inserts and single reads are Rx
 * Completables and Maybes that run on the io scheduler and are blocked on. List queries are
 * LiveData, which await observes while it idles the main looper until the list has the expected
 * size.
 */
package repository;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.notes.db.AppDao;
import entity.BrowserItem;
import entity.CalculationResult;
import entity.Note;
import entity.Question;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class VaultRepositoryTest {
    private final AppDao dao = VaultRepository.getInstance().dao;

    private static void run(Completable c) {
        c.subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * blockingGet returns null when the Maybe completes empty, which the final lookup of a deleted
     * browser relies on.
     */
    private static Object get(Maybe m) {
        return m.subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Observes the LiveData until it holds a list of the given size (Room loads it off the main thread). */
    private static List<?> await(LiveData live, int size) throws InterruptedException {
        // A one-slot array lets the observer lambda store the latest list. The loop polls up to
        // 500 times, 10 ms each, and returns whatever was last seen, so the caller's assert
        // reports a wrong size.
        List<?>[] seen = new List<?>[1];
        live.observeForever(v -> seen[0] = (List<?>) v);
        for (int i = 0; i < 500 && (seen[0] == null || seen[0].size() != size); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return seen[0];
    }

    @Test
    public void pinQuestionNotesAndBrowsersRoundTrip() throws Exception {
        run(dao.insertResult(new CalculationResult("1234")));
        run(dao.insertResult(new CalculationResult("5678")));
        // Two PINs are stored; the read is expected to return the later one, "5678".
        assertEquals("5678", ((CalculationResult) get(dao.getCalculationResult())).pin);

        run(dao.insertQuestion(new Question(2, "pet?", "rex")));
        Question q = (Question) get(dao.getQuestion());
        assertEquals(2, q.question);
        assertEquals("rex", q.answer);

        Note older = new Note("a", "first");
        older.noteId = 1000;
        Note newer = new Note("b", "second");
        newer.noteId = 2000;
        run(dao.insertNote(older));
        run(dao.insertNote(newer));
        List<?> notes = await(dao.getAllNotes(), 2);
        // The list is expected to put the note with noteId 2000 first, though it was inserted
        // second.
        assertEquals("second", ((Note) notes.get(0)).content);
        run(dao.deleteNotes(Arrays.asList(newer)));
        assertEquals("first", ((Note) await(dao.getAllNotes(), 1).get(0)).content);

        LiveData browsers = dao.getAllBrowsers();
        // The same LiveData is awaited at sizes 0, 2 and 1; each await adds another observer to
        // it.
        assertEquals(0, await(browsers, 0).size());
        ArrayList<BrowserItem> defaults = new ArrayList<>();
        defaults.add(new BrowserItem("https://a.test/", "A", "ic_a"));
        defaults.add(new BrowserItem("https://b.test/", "B", null));
        // The browser list goes through insertCalculationResults, and both entries, one with a
        // null icon, must then appear.
        run(dao.insertCalculationResults(defaults));
        assertEquals(2, await(browsers, 2).size());
        BrowserItem a = (BrowserItem) get(dao.getBrowserByUrl("https://a.test/"));
        assertEquals("A", a.title);
        assertEquals("ic_a", a.icon);
        run(dao.deleteBrowser(a));
        assertEquals(1, await(browsers, 1).size());
        assertNull(get(dao.getBrowserByUrl("https://a.test/")));
        assertNotNull(get(dao.getBrowserByUrl("https://b.test/")));
    }
}
