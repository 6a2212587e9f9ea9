/*
 * Robolectric tests of the vault's image viewer, its cover picker and the folder-sort screen, each
 * built on files that put creates under the vault root. A test opens a folder through
 * DetailVaultFragmentTest.open and the shared helpers (tap, row, screen, waitFor), then steps the
 * main looper by hand so that posted tasks and timers run. show and menu wrap the steps that reach
 * the viewer and fire its menu items. Inside the long viewer test the steps depend on each other,
 * because each one relies on the index and item list the previous step left behind.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.smarteist.autoimageslider.SliderAnimations;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.time.Duration;
import java.util.stream.Collectors;

import util.AppConfig;
import util.Prefs;
import utils.FileUtils;
import utils.ItemMoveCallback;

import static android.os.Looper.getMainLooper;
import static com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragmentTest.open;
import static com.dorvarex.calculatorvault.gallery.ui.vault.VaultTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SlideShowFragmentTest {
    /** The vault root is the same for every test of the run (AppConfig keeps the first one): left empty. */
    @After
    public void emptyTheVault() {
        util.FileUtils2.deleteDir(new File(AppConfig.vaultPath));
        // The recycle bin is emptied too, because the first test ends by expecting it to hold
        // exactly three files; leftovers from another test would change that count.
        util.FileUtils2.deleteDir(new File(AppConfig.recycleBinPath));
    }


    /**
     * Switches the folder to its list mode and lays the list out so rows exist as child views,
     * then taps the row titled with the image name. It measures and lays out the slider so pages
     * can be set, and returns the fragment that is now primary in the nav host.
     */
    static SlideShowFragment show(String folder, String image) throws Exception {
        DetailVaultFragment detail = open(folder);
        tap(detail.imvList);
        // Without a layout pass the RecyclerView has no child views, and row would throw "no row".
        detail.rcvFile.layout(0, 0, 1080, 1800);
        tap(row(detail.rcvFile, image));
        SlideShowFragment slides = (SlideShowFragment) screen((MainActivity) detail.getActivity());
        slides.mSliderView.measure(0, 0);
        slides.mSliderView.layout(0, 0, 1080, 1800);
        return slides;
    }

    /**
     * Calls the fragment's menu handler directly with a fake item instead of going through the
     * toolbar, then idles the looper so any work the handler posted is done before the caller
     * asserts.
     */
    static void menu(SlideShowFragment slides, int id) {
        slides.onMenuItemClick(new RoboMenuItem(id));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theViewerSwipesPlaysRotatesSetsTheCoverAndDeletesInsideItsList() throws Exception {
        // Four files but three slides: the test expects the pdf to be left out. The prefs set 5
        // seconds per slide and animation value 1, which the asserts below expect to show up as
        // FADETRANSFORMATION and a scroll time of 5.
        put("Show/s1.jpg", "Show/s2.jpg", "Show/s3.jpg", "Show/notes.pdf");
        Prefs.putInt("slideshow time", 5);
        Prefs.putInt("slide show animation", 1);
        SlideShowFragment slides = show("Show", "s2.jpg");
        assertEquals(3, slides.items.size());
        assertEquals(SliderAnimations.FADETRANSFORMATION, slides.mSliderView.getSliderTransformAnimation());
        assertEquals(5, slides.mSliderView.getScrollTimeInSec());
        // Each item pairs a path (first) with a rotation (second); the viewer opens on the tapped
        // image, s2.jpg, not on the first file.
        String start = slides.items.get(slides.currentIndex).first;
        assertTrue(start.endsWith("s2.jpg"));

        slides.mSliderView.setCurrentPagePosition(0);
        shadowOf(getMainLooper()).idle();
        // The title is position plus one over the count: page 0 of 3 reads "1/3".
        assertEquals("1/3", slides.mToolbar.getTitle().toString());
        com.dorvarex.calculatorvault.gallery.MainActivityTest.assertTitleReadable(slides.mToolbar);
        assertTrue(slides.mToolbar.getNavigationIcon() != null);

        menu(slides, R.id.play_slideshow);
        // Idling exactly the configured 5 seconds advances play by one page, from 0 to 1 ("2/3").
        // After the back press, 6 more seconds must leave the index at 1, so playback is expected
        // to stop.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, slides.currentIndex);
        assertEquals("2/3", slides.mToolbar.getTitle().toString());
        slides.getActivity().onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, slides.currentIndex);

        menu(slides, R.id.rotate_image);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        // Rotating the current slide (index 1) is expected to store 90 as its second value after
        // the 300 ms wait.
        assertEquals(90, (int) slides.items.get(1).second);

        menu(slides, R.id.hide_img);
        // The hide_img item is expected to save the current slide's path as the folder's cover.
        assertEquals(slides.items.get(1).first, FileUtils.getCover("Show"));

        assertTrue(slides.mToolbar.getMenu().performIdentifierAction(R.id.action_share, 0));
        Intent chooser = shadowOf(slides.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));

        // Deleting the last of three pages is expected to leave index 1 of 2 ("2/2"), so the index
        // is pulled back onto the new last item. Two more deletes empty the list ("0/0").
        // menu_info must then do nothing, and the bin ends with all three images.
        slides.mSliderView.setCurrentPagePosition(2);
        shadowOf(getMainLooper()).idle();
        String last = new File(slides.items.get(2).first).getName();
        menu(slides, R.id.move_to_recycle_bin);
        waitFor(() -> new File(AppConfig.recycleBinPath, last).exists());
        assertEquals(2, slides.items.size());
        assertEquals(1, slides.currentIndex);
        assertEquals("2/2", slides.mToolbar.getTitle().toString());
        menu(slides, R.id.move_to_recycle_bin);
        menu(slides, R.id.move_to_recycle_bin);
        assertEquals("0/0", slides.mToolbar.getTitle().toString());
        menu(slides, R.id.menu_info); // nothing is left to act on
        waitFor(() -> new File(AppConfig.recycleBinPath).list().length == 3);
    }

    @Test
    public void randomPlayPicksATransitionOnEachPage() throws Exception {
        put("Rnd/r1.jpg", "Rnd/r2.jpg", "Rnd/r3.jpg", "Rnd/r4.jpg", "Rnd/r5.jpg");
        Prefs.putBoolean("slide show random play", true);
        SlideShowFragment slides = show("Rnd", "r1.jpg");
        java.util.Set<SliderAnimations> seen = new java.util.HashSet<>();
        for (int i = 0; i < 12; i++) {
            // i % 5 cycles the pages 0 to 4, so twelve page changes go round all five images more
            // than twice; at least two different transitions must be seen.
            slides.mSliderView.setCurrentPagePosition(i % 5);
            shadowOf(getMainLooper()).idle();
            seen.add(slides.mSliderView.getSliderTransformAnimation());
        }
        assertTrue(seen.size() > 1);
    }

    @Test
    public void theSetCoverScreenSavesTheTappedFileAsCover() throws Exception {
        put("Cov/c1.jpg", "Cov/c2.jpg");
        DetailVaultFragment detail = open("Cov");
        tap(detail.getView().findViewById(R.id.txv_set_cover));
        SetCoverFragment cover = (SetCoverFragment) screen((MainActivity) detail.getActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> cover.fileAdapter.getItemCount() == 2);
        // The switch starts checked. Tapping a file must uncheck it, save that file as the
        // folder's cover and leave one selection.
        assertTrue(cover.swCheck.isChecked());
        RecyclerView list = cover.getView().findViewById(R.id.coverFile_rcvImage);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1800);
        // After layout, child 1 is the second cell, the same item that items.get(1) reads below.
        tap(list.getChildAt(1));
        assertFalse(cover.swCheck.isChecked());
        String chosen = ((app.model.MediaItem) cover.fileAdapter.items.get(1)).path;
        assertEquals(chosen, FileUtils.getCover("Cov"));
        assertEquals(1, cover.fileAdapter.selectedItems.size());
    }

    @Test
    public void foldersSortedByDragKeepTheirOrderOnTheVaultHome() throws Exception {
        // Sa gets a cover and Sb does not. The sort rows are expected to show Sa's cover path as
        // its picture and fall back to the folder icon for Sb.
        new File(AppConfig.vaultPath, "Sa").mkdirs();
        new File(AppConfig.vaultPath, "Sb").mkdirs();
        FileUtils.setCover("Sa", put("Sa/cover.jpg").getPath());
        VaultFragment home = (VaultFragment) screen(unlock());
        waitFor(() -> !home.folders.isEmpty());
        shadowOf(home.getActivity()).clickMenuItem(R.id.action_sort_folders);
        SortFolderFragment sort = (SortFolderFragment) screen((MainActivity) home.getActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> sort.folderAdapter != null && sort.folderAdapter.getItemCount() >= 2);
        int a = indexOf(sort.folderAdapter.folders, "Sa");
        int b = indexOf(sort.folderAdapter.folders, "Sb");
        assertEquals(FileUtils.getCover("Sa"), sort.folderAdapter.folders.get(a).imagePath); // the row's picture
        assertEquals(R.drawable.vault_ic_folder, sort.folderAdapter.folders.get(b).iconRes);
        sort.rcvFolder.measure(0, 0);
        // The 5000-pixel height lays out both rows, so findViewHolderForAdapterPosition returns
        // holders for a and b instead of null.
        sort.rcvFolder.layout(0, 0, 1080, 5000);
        ItemMoveCallback drag = new ItemMoveCallback(sort.folderAdapter);
        drag.onMove(sort.rcvFolder, sort.rcvFolder.findViewHolderForAdapterPosition(a), sort.rcvFolder.findViewHolderForAdapterPosition(b));
        // The drag is ended with a finger-up touch; only then is the new order expected in the
        // "folder order" pref as "Sb/Sa".
        sort.rcvFolder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> Prefs.preferences.getString("folder order", "").contains("Sb/Sa"));

        sort.goBack();
        VaultFragment back = (VaultFragment) screen((MainActivity) sort.getActivity());
        waitFor(() -> indexOf(back.folders, "Sb") >= 0);
        // Back on the home screen, the saved order must put Sb before Sa.
        assertTrue(indexOf(back.folders, "Sb") < indexOf(back.folders, "Sa"));
    }

    static int indexOf(java.util.List<Folder> folders, String name) {
        // Maps the folders to their names; gives -1 when the name is absent, which is why callers
        // wait for a result of at least 0.
        return folders.stream().map(f -> f.name).collect(Collectors.toList()).indexOf(name);
    }
}
