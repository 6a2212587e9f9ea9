/*
 * Drives a vault folder's detail screen under Robolectric. Each test puts files into the vault,
 * reaches the folder from the launcher with open, then taps rows, buttons and menu items and
 * checks three things: the files on disk, the adapter's items and the screen shown. The static
 * helpers open, select, menu and findRecycler are shared, and the import tests use open as their
 * way in. Helpers must run in order: open lays out the list before select looks rows up, and
 * select puts the screen in selection mode before menu acts on the picked files.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import util.AppConfig;
import util.Prefs;
import utils.FileUtils;

import static android.os.Looper.getMainLooper;
import static com.dorvarex.calculatorvault.gallery.ui.vault.VaultTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests share the vault and recycle-bin directories on disk, so each one relies on the cleanup
 * below to start with no leftover folders or binned files.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailVaultFragmentTest {
    /** The vault root is the same for every test of the run (AppConfig keeps the first one): left empty. */
    @After
    public void emptyTheVault() {
        util.FileUtils2.deleteDir(new File(AppConfig.vaultPath));
        // The bin is emptied too, or a db.jpg binned in an earlier run would let the delete test's
        // wait pass before its own move happens.
        util.FileUtils2.deleteDir(new File(AppConfig.recycleBinPath));
    }


    /** From the launcher: unlock, then open the folder on the vault home. */
    static DetailVaultFragment open(String folder) throws Exception {
        // Unlocking is expected to land on the vault home, so the cast fails fast if another
        // screen shows first.
        VaultFragment home = (VaultFragment) screen(unlock());
        // Folders load off the main thread; until the named one is listed, the lookup on the next
        // line would throw from get().
        waitFor(() -> home.folders.stream().anyMatch(f -> f.name.equals(folder)));
        // A RecyclerView only has child views for bound positions, so the folder's row is scrolled
        // into range before row looks for it.
        home.rcvFolder.scrollToPosition(home.folders.indexOf(home.folders.stream().filter(f -> f.name.equals(folder)).findFirst().get()));
        shadowOf(getMainLooper()).idle();
        tap(row(home.rcvFolder, folder));
        DetailVaultFragment detail = (DetailVaultFragment) screen((MainActivity) home.getActivity());
        // Moving the looper clock 500 ms lets the folder's delayed load run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // open therefore suits only folders holding at least one file, which is why every caller
        // puts one first.
        waitFor(() -> detail.fileAdapter.getItemCount() > 0);
        detail.rcvFile.measure(0, 0);
        // A fixed 1080 by 1800 box gives the list real bounds so its rows are created and can be
        // found by name.
        detail.rcvFile.layout(0, 0, 1080, 1800);
        return detail;
    }

    /** Long press (selection mode), then a tap on each file. */
    static void select(DetailVaultFragment detail, String... names) {
        // One tap on imvList from the grid switches to a list, as the grid test shows; the new
        // layout manager drops the laid-out rows, so the list is laid out again.
        tap(detail.imvList);
        detail.rcvFile.layout(0, 0, 1080, 1800);
        for (String name : names) {
            View row = row(detail.rcvFile, name);
            // A long press then a tap per row; with one name this yields "1 selected".
            row.performLongClick();
            tap(row);
        }
    }

    static void menu(DetailVaultFragment detail, int id) {
        // A RoboMenuItem carrying only the id goes straight to the fragment's handler, skipping
        // any inflated menu; idling runs what the handler posts.
        detail.onOptionsItemSelected(new RoboMenuItem(id));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theFolderShowsItsFilesInGridOrListWithTheCountLine() throws Exception {
        put("Grid/a.jpg", "Grid/b.mp4", "Grid/c.pdf", "Grid/d.txt");
        DetailVaultFragment detail = open("Grid");
        // A pdf and a txt both count as "others", so the four files read 1, 1 and 2.
        assertEquals("1 images, 1 videos, 2 others", detail.tvCount.getText().toString());
        assertTrue(detail.rcvFile.getLayoutManager() instanceof GridLayoutManager);
        // the cell that showed a.jpg, bound again to the video as scrolling does, shows its length
        int image = 0, video = 0;
        while (!((app.model.MediaItem) detail.fileAdapter.items.get(image)).path.endsWith("a.jpg")) image++;
        while (!((app.model.MediaItem) detail.fileAdapter.items.get(video)).isVideo()) video++;
        RecyclerView.ViewHolder cell = detail.rcvFile.findViewHolderForAdapterPosition(image);
        // Rebinding the image's cell to the video's position reproduces a recycled cell and checks
        // the duration label is turned on for it.
        detail.fileAdapter.onBindViewHolder(cell, video);
        assertEquals(View.VISIBLE, cell.itemView.findViewById(R.id.tvDuration).getVisibility());

        tap(detail.imvList);
        // The grid or list choice is stored under "grid_vault", 1 after one tap from the grid.
        assertEquals(1, Prefs.preferences.getInt("grid_vault", 0));
        assertTrue(detail.rcvFile.getLayoutManager() instanceof LinearLayoutManager
                && !(detail.rcvFile.getLayoutManager() instanceof GridLayoutManager));
        detail.rcvFile.layout(0, 0, 1080, 1800);
        // List rows show a size text, "0 B" for this file.
        assertTrue(shows(row(detail.rcvFile, "c.pdf"), "0 B"));
    }

    @Test
    public void selectionRenameShareAndOpen() throws Exception {
        put("Sel/a.jpg", "Sel/c.pdf");
        DetailVaultFragment detail = open("Sel");
        select(detail, "c.pdf");
        assertTrue(detail.fileAdapter.checkable);
        assertEquals("1 selected", detail.tvSL.getText().toString());

        menu(detail, R.id.action_rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The rename field is filled with the name without its extension, and setting "notes"
        // gives notes.pdf, so the extension is kept.
        assertEquals("c", ((EditText) dialog.findViewById(R.id.edtFolderName)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edtFolderName)).setText("notes");
        click(dialog.getWindow().getDecorView(), "OK");
        waitFor(() -> shows(detail.rcvFile, "notes.pdf"));
        assertTrue(new File(AppConfig.vaultPath, "Sel/notes.pdf").exists());
        // A finished rename also leaves selection mode, so the next select starts from scratch.
        assertFalse(detail.fileAdapter.checkable);

        select(detail, "notes.pdf");
        menu(detail, R.id.action_open);
        Intent view = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Opening hands the viewer a content URI, not a file path, with the type taken from the
        // pdf's extension.
        assertEquals("content", view.getData().getScheme());
        assertEquals("application/pdf", view.getType());

        menu(detail, R.id.action_share);
        // Share, like move, unhide and delete, waits for buttonAction before doing anything.
        tap(detail.buttonAction);
        Intent chooser = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        select(detail, "a.jpg"); // the bar's arrow ends selection mode, then leaves the folder
        MainActivity main = (MainActivity) detail.getActivity();
        // The first arrow tap only leaves selection mode; the screen checked next is still the
        // same fragment.
        com.dorvarex.calculatorvault.gallery.MainActivityTest.tapArrow(main.mToolbar);
        assertFalse(detail.fileAdapter.checkable);
        assertTrue(screen(main) == detail);
        com.dorvarex.calculatorvault.gallery.MainActivityTest.tapArrow(main.mToolbar);
        assertTrue(screen(main) instanceof VaultFragment);
    }

    @Test
    public void theAddPanelOpensAndClosesWithTheButtonOrBack() throws Exception {
        put("Panel/a.jpg");
        DetailVaultFragment detail = open("Panel");
        tap(detail.fab);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, detail.lnOptions.getVisibility());
        // While the add panel is open, back closes the panel instead of leaving the folder.
        detail.getActivity().onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, detail.lnOptions.getVisibility());
        assertTrue(screen((MainActivity) detail.getActivity()) == detail);
    }

    @Test
    public void selectedFilesMoveToAnotherFolder() throws Exception {
        put("Mv/a.jpg", "Mv/b.jpg", "Mv/c.jpg", "MvW/a.jpg"); // MvW's own a.jpg stays
        DetailVaultFragment detail = open("Mv");
        select(detail, "a.jpg", "b.jpg");
        menu(detail, R.id.action_move);
        tap(detail.buttonAction);
        // The target dialog shows after asynchronous work, so the latest dialog is polled until it
        // is an AlertDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView targets = findRecycler(dialog.getWindow().getDecorView());
        targets.measure(0, 0);
        // The dialog's list gets bounds so the MvW row exists to be tapped.
        targets.layout(0, 0, 1080, 1000);
        tap(row(targets, "MvW"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both conditions are awaited: the file arrived and the source list shrank to c.jpg alone.
        waitFor(() -> new File(AppConfig.vaultPath, "MvW/b.jpg").exists() && detail.fileAdapter.getItemCount() == 1);
        // The moved a.jpg meets MvW's own a.jpg and is stored as "a (1).jpg".
        assertTrue(new File(AppConfig.vaultPath, "MvW/a.jpg").exists() && new File(AppConfig.vaultPath, "MvW/a (1).jpg").exists());
        assertFalse(new File(AppConfig.vaultPath, "Mv/a.jpg").exists());
        assertFalse(detail.fileAdapter.checkable);
    }

    /**
     * Depth-first, children in index order; returns the first RecyclerView met, the view itself
     * included, or null when none is under it.
     */
    static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void unhideMovesTheSelectedFilesToTheRestorePath() throws Exception {
        put("Un/ua.jpg", "Un/ub.jpg");
        DetailVaultFragment detail = open("Un");
        // The cover points at ua.jpg so the check below shows unhiding a cover file clears it to
        // "".
        FileUtils.setCover("Un", new File(AppConfig.vaultPath, "Un/ua.jpg").getAbsolutePath());
        select(detail, "ua.jpg", "ub.jpg");
        menu(detail, R.id.action_unhide);
        tap(detail.buttonAction);
        waitFor(() -> new File(FileUtils.getRestorePath("ub.jpg")).exists() && detail.fileAdapter.getItemCount() == 0);
        assertTrue(new File(FileUtils.getRestorePath("ua.jpg")).exists());
        assertEquals("", FileUtils.getCover("Un"));
        Throwable[] failed = {null};
        // Errors RxJava cannot deliver go to this handler instead of the thread's uncaught
        // handler, so they are recorded rather than thrown.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(e -> failed[0] = e); // what would crash the app
        tap(detail.getView().findViewById(R.id.txv_set_cover)); // the emptied folder's cover screen opens
        SetCoverFragment cover = (SetCoverFragment) screen((MainActivity) detail.getActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> cover.viewModel.folderFiles.getValue() != null);
        // Reset restores the default handler so later tests are not swallowed by this one.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        assertEquals(null, failed[0]);
    }

    @Test
    public void deleteMovesEverySelectedFileToTheRecycleBinOrDeletesItWhenTheBinIsOff() throws Exception {
        put("Del/da.jpg", "Del/db.jpg", "Del/dc.jpg");
        // An old timestamp on da.jpg shows that binning sets a fresh one: the check below wants it
        // within 60 s of now.
        new File(AppConfig.vaultPath, "Del/da.jpg").setLastModified(1000);
        DetailVaultFragment detail = open("Del");
        select(detail, "da.jpg", "db.jpg");
        menu(detail, R.id.action_delete);
        tap(detail.buttonAction);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        waitFor(() -> new File(AppConfig.recycleBinPath, "db.jpg").exists() && detail.fileAdapter.getItemCount() == 1);
        File binned = new File(AppConfig.recycleBinPath, "da.jpg");
        assertTrue(System.currentTimeMillis() - binned.lastModified() < 60_000);

        // With the "recycle bin" preference off, delete removes files outright; dd.jpg must not
        // appear in the bin.
        Prefs.putBoolean("recycle bin", false);
        put("Del/dd.jpg");
        // dd.jpg was written directly to disk, so the list is reloaded by hand; the two rows
        // expected are dc.jpg and dd.jpg.
        detail.viewModel.loadFiles();
        waitFor(() -> detail.fileAdapter.getItemCount() == 2);
        select(detail, "dc.jpg", "dd.jpg");
        menu(detail, R.id.action_delete);
        tap(detail.buttonAction);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        waitFor(() -> detail.fileAdapter.getItemCount() == 0);
        assertFalse(new File(AppConfig.vaultPath, "Del/dc.jpg").exists() || new File(AppConfig.vaultPath, "Del/dd.jpg").exists());
        assertFalse(new File(AppConfig.recycleBinPath, "dd.jpg").exists());
    }
}

