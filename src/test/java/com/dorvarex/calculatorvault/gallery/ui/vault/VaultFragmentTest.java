/*
 * Robolectric tests of the vault home screen: the folder list with its file counts, the grid
 * toggle, the loading spinner, and the dialogs that create, rename and delete folders. Files are
 * created before unlock, so the home screen's first load already finds them. The text-based
 * helpers poll with waitFor until the views show the expected labels.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import util.AppConfig;
import util.Prefs;
import utils.FileUtils;

import static com.dorvarex.calculatorvault.gallery.ui.vault.VaultTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VaultFragmentTest {

    @Test
    public void theVaultHomeListsTheFoldersWithTheirFileCounts() throws Exception {
        // Trip holds 2 files, Work 1 and Empty none, so the counts "2" and "0" must appear next to
        // the names.
        put("Trip/a.jpg", "Trip/b.mp4", "Work/c.pdf");
        new File(AppConfig.vaultPath, "Empty").mkdirs();
        MainActivity main = unlock();
        VaultFragment home = (VaultFragment) screen(main);
        View root = home.getView();
        waitFor(() -> shows(root, "Work"));
        assertTrue(shows(root, "Trip") && shows(root, "2") && shows(root, "Empty") && shows(root, "0"));

        tap(home.imvGrid);
        // The toggle is stored under is_grid and switches the list to a GridLayoutManager.
        assertTrue(Prefs.preferences.getBoolean("is_grid", false));
        assertTrue(home.rcvFolder.getLayoutManager() instanceof GridLayoutManager);

        TestScheduler background = new TestScheduler();
        // Every io scheduler becomes the TestScheduler, so loadData's background work waits until
        // triggerActions and the spinner can be seen meanwhile. The reset in finally restores real
        // schedulers even when an assert fails.
        RxJavaPlugins.setIoSchedulerHandler(s -> background);
        try {
            home.loadData(); // the spinner shows while the folders load
            assertEquals(View.VISIBLE, home.loading.getVisibility());
            background.triggerActions();
        } finally {
            RxJavaPlugins.reset();
        }
        // Results reach the main thread only after the looper runs, so waitFor idles until the
        // spinner is GONE.
        waitFor(() -> home.loading.getVisibility() == View.GONE);
    }

    @Test
    public void foldersAreCreatedRenamedAndDeletedWhenEmpty() throws Exception {
        put("Full/a.jpg");
        VaultFragment home = (VaultFragment) screen(unlock());
        View root = home.getView();
        waitFor(() -> shows(root, "Full"));

        tap(home.imvCreate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edtFolderName);
        android.widget.Button ok = dialog.findViewById(R.id.btnOk);
        // Checks the OK button's text against its background tint for the button's current state.
        com.dorvarex.calculatorvault.gallery.MainActivityTest.assertReadable(ok, ok.getBackgroundTintList().getColorForState(ok.getDrawableState(), 0));
        click(dialog.getWindow().getDecorView(), "OK");
        // Validation order: an empty name, then a taken name ("Full"), each shows a toast and
        // keeps the dialog open; only "Fresh" closes it.
        assertEquals("Please type a name", ShadowToast.getTextOfLatestToast());
        name.setText("Full");
        click(dialog.getWindow().getDecorView(), "OK");
        assertEquals("This name is already taken", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        name.setText("Fresh");
        click(dialog.getWindow().getDecorView(), "OK");
        assertFalse(dialog.isShowing());
        waitFor(() -> shows(root, "Fresh"));
        // A cover and an order are set before the rename, so the rename can be seen to carry both:
        // the cover becomes /Later/x.jpg and the order "Full/Later".
        FileUtils.setCover("Fresh", AppConfig.vaultPath + "/Fresh/x.jpg");
        Prefs.preferences.edit().putString("folder order", "Full/Fresh").commit();

        tap(row(home.rcvFolder, "Fresh").findViewById(R.id.imvInfo));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edtFolderName)).setText("Later");
        click(edit.getWindow().getDecorView(), "Rename");
        waitFor(() -> shows(root, "Later"));
        assertTrue(new File(AppConfig.vaultPath, "Later").isDirectory());
        assertEquals(AppConfig.vaultPath + "/Later/x.jpg", FileUtils.getCover("Later")); // cover and place kept
        assertEquals("Full/Later", Prefs.preferences.getString("folder order", ""));

        tap(row(home.rcvFolder, "Full").findViewById(R.id.imvInfo));
        // Full still holds a file, so its delete button is expected to be disabled; the empty
        // folder can be deleted from the long-press dialog.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).isEnabled());
        ShadowDialog.getLatestDialog().dismiss();
        row(home.rcvFolder, "Later").performLongClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        waitFor(() -> !shows(root, "Later"));
        assertFalse(new File(AppConfig.vaultPath, "Later").exists());
    }
}
