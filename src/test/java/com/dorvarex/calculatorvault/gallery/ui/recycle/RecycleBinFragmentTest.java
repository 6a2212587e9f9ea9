/*
 * Tests the recycle bin screen under Robolectric. Files are planted in AppConfig.recycleBinPath
 * with back-dated modification times, the app is unlocked through MainActivityTest.unlock, and the
 * bin is reached from the drawer item R.id.alarmFragment. The helpers share the activity and bin
 * fields, so unlock must run before openBin, and openBin before row, text, select or
 * tapNavigation. Each interaction is followed by idling the main looper. layout forces a 1080x1920
 * measure and layout pass so the RecyclerView binds rows that findViewHolderForAdapterPosition can
 * return.
 */
package com.dorvarex.calculatorvault.gallery.ui.recycle;

import android.content.Intent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.MainActivityTest;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.VaultFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.AppConfig;
import util.FileUtils2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecycleBinFragmentTest {
    /**
     * A long constant, so daysAgo * DAY is computed in long: 60 * DAY is 5,184,000,000 ms, which
     * is past the int range.
     */
    static final long DAY = 24L * 60 * 60 * 1000;
    MainActivity activity;
    RecycleBinFragment bin;

    /** AppConfig's paths are fixed by the first test of the run: the bin starts empty, FileProvider sees them. */
    @Before
    public void emptyBin() {
        // Removes the bin and the two vault folders this class writes to, Restored being the
        // restore target and Trip the folder built in the restore test, so each test sees only the
        // files it creates itself.
        FileUtils2.deleteDir(new File(AppConfig.recycleBinPath));
        FileUtils2.deleteDir(new File(AppConfig.vaultPath, "Restored"));
        FileUtils2.deleteDir(new File(AppConfig.vaultPath, "Trip"));
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppConfig.externalRootPath));
    }

    @After
    public void reset() {
        // Runs any callbacks still queued before the Rx handlers are cleared, so they don't run
        // against a later test's setup.
        shadowOf(getMainLooper()).idle();
        // Removes the trampoline io handler installed by unlock, so the next test starts with the
        // default schedulers.
        RxJavaPlugins.reset();
    }

    /** Files in the bin, each deleted (lastModified) the given number of days and one hour ago. */
    static File trash(String name, int daysAgo) throws Exception {
        File file = new File(AppConfig.recycleBinPath, name);
        // The parent must be recreated because the @Before step deletes the whole bin directory.
        file.getParentFile().mkdirs();
        file.createNewFile();
        // The extra hour keeps the age past the whole-day mark: trash("photo.jpg", 2) gives now
        // minus 2 days minus 1 hour, which the list shows as "58 days left" against the 60 days
        // the first test relies on.
        file.setLastModified(System.currentTimeMillis() - daysAgo * DAY - DAY / 24);
        return file;
    }

    /** Unlocks from the calculator, picks "Recycle bin" in the drawer and lets the list load. */
    void open() throws Exception {
        // Order matters: openBin reads the activity field that unlock assigns.
        unlock();
        openBin();
    }

    void unlock() throws Exception {
        // Registers jpg and mp4 with the shadow MIME map; the view intent's "image/jpeg" type is
        // asserted against this mapping.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        activity = MainActivityTest.unlock();
        // Makes io-scheduled work run synchronously on the subscribing thread, so the bin's file
        // loading finishes inside looper idles.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    void openBin() {
        // The drawer is opened and closed without animation, and the menu action is performed
        // directly, so no touch handling is needed.
        activity.mDrawerLayout.openDrawer(GravityCompat.START, false);
        activity.mNavigationView.getMenu().performIdentifierAction(R.id.alarmFragment, 0);
        activity.mDrawerLayout.closeDrawer(GravityCompat.START, false);
        shadowOf(getMainLooper()).idle();
        bin = (RecycleBinFragment) screen();
        // Right after navigation the loading indicator is still shown, before the list has
        // appeared.
        assertEquals(View.VISIBLE, bin.loading.getVisibility());
        // Advances the looper clock 400 ms so delayed posts run and the loaded list replaces the
        // indicator.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        layout();
    }

    Fragment screen() {
        shadowOf(getMainLooper()).idle();
        // The screen currently shown is the primary navigation fragment of the NavHostFragment's
        // child manager; the idle above lets pending fragment transactions commit first.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Tap the list row showing this text. */
    void tapRow(RecyclerView list, String text) {
        // Only attached children are searched, so the list is laid out first; a row that isn't on
        // screen is not found, and the method throws AssertionError.
        layout();
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    void layout() {
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // With exact 1080x1920 specs the view tree gets a real size; without this pass the
        // RecyclerView has no bound children and findViewHolderForAdapterPosition returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    View row(int position) {
        // Throws NullPointerException if the position has no bound view holder, so callers run
        // layout first.
        return bin.rcvFile.findViewHolderForAdapterPosition(position).itemView;
    }

    String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    void tapNavigation() {
        // The toolbar's navigation (up) button is an ImageButton child, and each such child is
        // tapped to leave selection mode.
        for (int i = 0; i < bin.mToolbar.getChildCount(); i++) {
            if (bin.mToolbar.getChildAt(i) instanceof ImageButton) {
                tap(bin.mToolbar.getChildAt(i));
            }
        }
        layout();
    }

    void select(int... positions) {
        // The edit menu item enters selection mode; each listed position is then tapped to tick
        // it.
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        for (int position : positions) {
            tap(row(position));
        }
        layout();
    }

    @Test
    public void listsTheBinNewestFirstWithDateAndDaysLeft() throws Exception {
        File photo = trash("photo.jpg", 2);
        trash("clip.mp4", 1);
        trash("notes.txt", 59);
        // It was deleted 60 days and an hour ago, so loading the bin removes it from disk and
        // leaves three entries.
        File over = trash("old.txt", 60); // its 60 days are over: deleted for good
        open();
        assertFalse(over.exists());
        assertEquals(View.GONE, bin.loading.getVisibility());
        assertEquals(3, bin.adapter.getItemCount());
        assertEquals(activity.getString(R.string.recycle_bin_title), activity.toolbarTitle.getText().toString());
        // Newest first: clip.mp4, at 1 day, comes before photo.jpg at 2 days and notes.txt at 59
        // days.
        assertEquals("clip.mp4", text(0, R.id.tvTitle));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.imvPlay).getVisibility());
        assertEquals("photo.jpg", text(1, R.id.tvTitle));
        assertEquals(View.GONE, row(1).findViewById(R.id.imvPlay).getVisibility());
        assertEquals(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(photo.lastModified()), text(1, R.id.tvDate));
        // 60 - 2 = 58, and for notes.txt below 60 - 59 = 1; the text keeps the plural "days" even
        // for 1.
        assertEquals("58 days left", text(1, R.id.tvSize));
        assertEquals("1 days left", text(2, R.id.tvSize));
        // Check boxes stay hidden outside selection mode.
        assertEquals(View.GONE, row(1).findViewById(R.id.imvChecked).getVisibility());
    }

    @Test
    public void aTapOpensTheFileInAnotherApp() throws Exception {
        trash("photo.jpg", 0);
        open();
        tap(row(0));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is passed as a content Uri from the app's FileProvider authority, with a read
        // grant so the other app can open it.
        assertEquals("com.dorvarex.calculatorvault.gallery.provider", view.getData().getAuthority());
        assertEquals("image/jpeg", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void selectionModeCountsSelectsAllAndEnds() throws Exception {
        trash("a.jpg", 1);
        trash("b.jpg", 2);
        trash("c.jpg", 3);
        open();
        select(0);
        // Selection mode shows the fragment's own toolbar, hides the activity's action bar and
        // locks the drawer closed.
        assertEquals(View.VISIBLE, bin.mToolbar.getVisibility());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.mDrawerLayout.getDrawerLockMode(GravityCompat.START));
        // The title reads selected/total: 1 of the 3 files.
        assertEquals("1/3", bin.mToolbar.getTitle().toString());
        MainActivityTest.assertTitleReadable(bin.mToolbar);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.imvChecked).getVisibility());
        assertTrue(((android.widget.CheckBox) row(0).findViewById(R.id.imvChecked)).isChecked());
        // Select-all ticks every row, giving "3/3".
        tap(bin.checkBoxAll);
        assertEquals("3/3", bin.mToolbar.getTitle().toString());
        tap(row(1)); // one row off: the box unticks, the other two stay selected
        assertEquals("2/3", bin.mToolbar.getTitle().toString());
        assertFalse(bin.checkBoxAll.isChecked());
        assertEquals(2, bin.adapter.selectedItems.size());

        // Leaving selection mode clears the selection, brings back the action bar and unlocks the
        // drawer.
        tapNavigation();
        assertEquals(View.GONE, bin.mToolbar.getVisibility());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertTrue(bin.adapter.selectedItems.isEmpty());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.mDrawerLayout.getDrawerLockMode(GravityCompat.START));

        // A long press also enters selection mode, with the pressed row already ticked.
        row(2).performLongClick();
        layout();
        assertEquals(View.VISIBLE, bin.mToolbar.getVisibility());
        assertEquals("1/3", bin.mToolbar.getTitle().toString());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.imvChecked).getVisibility());
    }

    @Test
    public void aFileDeletedInAVaultFolderIsRestoredIntoTheVault() throws Exception {
        File kept = trash("a.jpg", 1);
        File photo = new File(AppConfig.vaultPath, "Trip/b.jpg");
        photo.getParentFile().mkdirs();
        photo.createNewFile();
        // The file is deleted from inside a vault folder through the UI rather than planted with
        // trash, so the bin holds the entry that the vault delete produced.
        unlock();
        tapRow(((VaultFragment) screen()).rcvFolder, "Trip");
        View folder = ((DetailVaultFragment) screen()).getView();
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // Advances the clock 500 ms so the folder's list is loaded before it is laid out.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        layout();
        tap(((RecyclerView) folder.findViewById(R.id.item_rcv_file)).getChildAt(0)); // the folder's one photo
        tap(folder.findViewById(R.id.detail_vault_btnAction));
        // Confirming the dialog moves the photo out of Trip.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete));
        assertFalse(photo.exists());

        openBin();
        assertEquals("b.jpg", text(0, R.id.tvTitle));
        // A file that has just been deleted shows the full 60 days.
        assertEquals("60 days left", text(0, R.id.tvSize));
        select(0);
        tap(bin.mToolbar.findViewById(R.id.action_restore));
        assertFalse(new File(AppConfig.recycleBinPath, "b.jpg").exists());
        // Restoring moves the file out of the bin into the vault's Restored folder, and leaves the
        // other bin file alone.
        assertTrue(new File(AppConfig.vaultPath + "/Restored", "b.jpg").exists());
        assertTrue(kept.exists());
        // The list drops the restored entry and selection mode ends.
        assertEquals(1, bin.adapter.getItemCount());
        assertEquals(View.GONE, bin.mToolbar.getVisibility());
    }

    @Test
    public void deleteRemovesTheSelectedFilesForGood() throws Exception {
        File kept = trash("a.jpg", 1);
        File gone = trash("b.jpg", 2);
        open();
        // Position 1 is b.jpg, the older of the two files.
        select(1);
        tap(bin.mToolbar.findViewById(R.id.action_delete));
        assertFalse(gone.exists());
        assertTrue(kept.exists());
        assertEquals(1, bin.adapter.getItemCount());
        assertEquals(View.GONE, bin.mToolbar.getVisibility());
    }

    @Test
    public void emptyingTheBinDeletesEveryFileAfterTheConfirm() throws Exception {
        trash("a.jpg", 1);
        trash("b.txt", 2);
        open();
        // With nothing selected, the delete item opens a confirm dialog for the whole bin.
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btnCancel));
        // Cancel leaves both files in place.
        assertEquals(2, new File(AppConfig.recycleBinPath).list().length);
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete));
        // An empty array rather than null: the files are gone but the bin directory itself
        // remains.
        assertArrayEquals(new String[0], new File(AppConfig.recycleBinPath).list());
        assertEquals(0, bin.adapter.getItemCount());
    }
}
