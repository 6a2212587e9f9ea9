/*
 * Exercises the notes screens reached through MainActivity's drawer. NoteFragment shows the list
 * with its grid or list layout, search, long-press selection and deletion; NoteDetailFragment
 * creates and edits notes. Notes are stored straight into the dao with chosen ids and timestamps.
 * openNotes then builds a fresh activity, navigates there and waits until the adapter count and
 * the empty label agree with what was stored. Rows are reached through
 * findViewHolderForAdapterPosition, which needs layout() to have measured the window first.
 */
package com.dorvarex.calculatorvault.gallery.ui.note;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import entity.Note;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.VaultRepository;
import util.Prefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoteFragmentTest {
    /**
     * Replaced on each openNotes call, so current() and layout() work on the most recent activity.
     */
    MainActivity activity;

    /** ButterKnife's click debounce re-enables itself through a post on the main looper: let it run. */
    @After
    public void settle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Each of up to 300 rounds advances the main looper 50 ms, so delayed posts such as debounces
     * and animations keep moving while the test waits.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * noteId takes the creation time and dateUpdate is set separately, so a test can make a note
     * the newest by creation or by editing independently.
     */
    static void store(String title, String content, long created, long updated) {
        Note note = new Note(title, content);
        note.noteId = created;
        note.dateUpdate = updated;
        VaultRepository.getInstance().dao.insertNote(note).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Opens the drawer and chooses Notes; returns the screen once the list has loaded. */
    NoteFragment openNotes(int expected) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mDrawerLayout.openDrawer(GravityCompat.START, false);
        activity.mNavigationView.getMenu().performIdentifierAction(R.id.noteFragment, 0);
        // Closes the drawer again without animation before idling, so navigation settles with the
        // drawer shut.
        activity.mDrawerLayout.closeDrawer(GravityCompat.START, false);
        shadowOf(getMainLooper()).idle();
        NoteFragment notes = (NoteFragment) current();
        // Both parts must hold: the adapter count equals expected, and tvNoNote is visible exactly
        // when expected is 0 and gone otherwise.
        waitFor(() -> notes.listNoteAdapter.getItemCount() == expected && notes.tvNoNote.getVisibility() == (expected == 0 ? View.VISIBLE : View.GONE));
        layout();
        return notes;
    }

    Object current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Measures the whole decor view at exactly 1080x1920 and lays it out so the RecyclerView
     * creates view holders; otherwise findViewHolderForAdapterPosition returns null.
     */
    void layout() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static List<String> titles(NoteFragment notes) {
        List<String> titles = new ArrayList<>();
        for (Note note : notes.listNoteAdapter.notes) {
            titles.add(note.title);
        }
        return titles;
    }

    /**
     * Returns the rl_contain_content view of a row, which the tests click to open a note or
     * long-click to select one.
     */
    static View row(NoteFragment notes, int position) {
        return notes.rcvNote.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_contain_content);
    }

    @Test
    public void listShowsNewestFirstInGridOrListAndTellsWhenEmpty() throws Exception {
        // With nothing stored the list is empty, tvNoNote shows, and the title reads "Notes".
        NoteFragment empty = openNotes(0);
        assertEquals("Notes", empty.toolbarTitle.getText().toString());

        // "written first" was created and updated two hours ago (7,200,000 ms). "edited last" was
        // created three hours ago but updated one minute ago. It is listed first, so the order
        // follows the update time.
        long now = System.currentTimeMillis();
        store("written first", "a", now - 7_200_000, now - 7_200_000);
        store("edited last", "b", now - 10_800_000, now - 60_000);
        NoteFragment notes = openNotes(2);
        assertEquals(List.of("edited last", "written first"), titles(notes));
        // The newest row's label counts minutes since dateUpdate: 60,000 ms ago shows "1 minutes
        // ago".
        assertEquals("1 minutes ago", ((TextView) notes.rcvNote.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time)).getText().toString());
        // A staggered grid is the default. imvList switches to a linear list and stores false
        // under "is grid note".
        assertTrue(notes.rcvNote.getLayoutManager() instanceof StaggeredGridLayoutManager);
        notes.imvList.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(notes.rcvNote.getLayoutManager() instanceof LinearLayoutManager);
        assertFalse(Prefs.preferences.getBoolean("is grid note", true));
    }

    @Test
    public void createsAndEditsANote() throws Exception {
        NoteFragment notes = openNotes(0);
        notes.mFloatButton.performClick();
        shadowOf(getMainLooper()).idle();
        NoteDetailFragment detail = (NoteDetailFragment) current();
        detail.edtTitle.setText("Shopping");
        detail.edtContent.setText("milk");
        // tvCount counts the content characters: "milk" gives 4.
        assertEquals("4", detail.tvCount.getText().toString());
        activity.findViewById(R.id.floatButtonSave).performClick();
        // Saving returns to the list, which reloads asynchronously, so the wait checks both the
        // screen and the item count.
        waitFor(() -> current() instanceof NoteFragment && ((NoteFragment) current()).listNoteAdapter.getItemCount() == 1);
        NoteFragment list = (NoteFragment) current();
        layout();
        Note created = list.listNoteAdapter.notes.get(0);
        assertEquals("milk", created.content);

        // Clicking a row opens that note in the detail screen with its title filled in.
        row(list, 0).performClick();
        shadowOf(getMainLooper()).idle();
        NoteDetailFragment edit = (NoteDetailFragment) current();
        assertEquals("Shopping", edit.edtTitle.getText().toString());
        edit.edtContent.setText("milk, bread");
        activity.findViewById(R.id.floatButtonSave).performClick();
        waitFor(() -> current() instanceof NoteFragment && ((NoteFragment) current()).listNoteAdapter.getItemCount() == 1
                && "milk, bread".equals(((NoteFragment) current()).listNoteAdapter.notes.get(0).content));
        // Editing updates the existing note in place, since there is still one item with the same
        // noteId.
        assertEquals(created.noteId, ((NoteFragment) current()).listNoteAdapter.notes.get(0).noteId);
    }

    @Test
    public void searchNarrowsAndDeletingCharactersBringsNotesBack() throws Exception {
        long now = System.currentTimeMillis();
        // Created three, two and one seconds ago, so the newest-first order is Bread, Apricots,
        // Apple pie.
        store("Apple pie", "dessert", now - 3000, now - 3000);
        store("Apricots", "fruit", now - 2000, now - 2000);
        store("Bread", "bakery", now - 1000, now - 1000);
        NoteFragment notes = openNotes(3);
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(notes.mSearchViewComponent.isShown());
        EditText field = notes.mSearchViewComponent.findViewById(R.id.edtSearch);
        // Matching ignores case. "ap" keeps Apricots and Apple pie in newest-first order and drops
        // Bread.
        field.setText("ap");
        waitFor(() -> titles(notes).equals(List.of("Apricots", "Apple pie")));
        field.setText("apr");
        waitFor(() -> titles(notes).equals(List.of("Apricots")));
        // A note stored while the search is open shows up in the filtered list, so the filter is
        // applied again when data changes; "Apron", stored now, comes first.
        store("Apron", "", now, now);
        waitFor(() -> titles(notes).equals(List.of("Apron", "Apricots")));
        // Removing a character widens the filter back to the three "ap" notes. Cancelling hides
        // the bar and shows all four.
        field.setText("ap");
        waitFor(() -> titles(notes).size() == 3);
        notes.mSearchViewComponent.findViewById(R.id.imCancel).performClick();
        waitFor(() -> titles(notes).size() == 4 && !notes.mSearchViewComponent.isShown());
    }

    @Test
    public void longPressSelectsAndDeletesAfterConfirming() throws Exception {
        long now = System.currentTimeMillis();
        store("keep", "", now - 2000, now - 2000);
        store("drop", "", now - 1000, now - 1000);
        NoteFragment notes = openNotes(2);
        // A long press turns on selection mode, showing the selection toolbar and the delete
        // button; the 500 ms idle lets their changes settle.
        row(notes, 0).performLongClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(notes.mToolbar.isShown());
        assertEquals(View.VISIBLE, notes.getmFloatButtonDelete.getVisibility());
        layout();
        // Clicking a row in selection mode puts its position, 0 here for "drop", into
        // selectedPositions.
        row(notes, 0).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(notes.selectedPositions.contains(0));

        notes.getmFloatButtonDelete.performClick();
        // Confirming in the dialog deletes the selected note and ends selection mode; the delete
        // button is hidden after a further 500 ms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        waitFor(() -> titles(notes).equals(List.of("keep")) && !notes.mToolbar.isShown());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, notes.getmFloatButtonDelete.getVisibility());
    }

    @Test
    public void backClosesSearchOrSelectionBeforeLeaving() throws Exception {
        store("one", "", 1000, 1000);
        NoteFragment notes = openNotes(1);
        shadowOf(activity).clickMenuItem(R.id.action_search);
        // The first back press closes search and brings the full list back, without leaving the
        // screen.
        activity.onBackPressed();
        assertFalse(notes.mSearchViewComponent.isShown());
        waitFor(() -> titles(notes).size() == 1);
        layout();
        row(notes, 0).performLongClick();
        // After a long press, back ends selection mode but stays on NoteFragment; only the third
        // back press leaves the notes screen.
        activity.onBackPressed();
        assertFalse(notes.mToolbar.isShown());
        assertTrue(current() instanceof NoteFragment);
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertFalse(current() instanceof NoteFragment);
    }
}
