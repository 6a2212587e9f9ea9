/*
 * Checks the add panel's media routes (photos, songs and videos) against a fake MediaStore. Rows
 * added to the static images list are served by FakeMediaStore, registered under the "media"
 * authority that the screens query. Each test then picks items and checks the device files moved
 * into the vault folder while unpicked ones stayed. album opens a folder, taps a panel button,
 * waits for the album list, opens one album and waits for its items. The rows are read on every
 * query, so they only need adding before a screen loads; they are cleared after each test together
 * with device storage.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import util.AppConfig;

import static android.os.Looper.getMainLooper;
import static com.dorvarex.calculatorvault.gallery.ui.vault.ImportTest.device;
import static com.dorvarex.calculatorvault.gallery.ui.vault.ImportTest.layout;
import static com.dorvarex.calculatorvault.gallery.ui.vault.VaultTests.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The folder's "add" panel, photos: the device's albums, then an album's photos, picked and hidden. */
@RunWith(RobolectricTestRunner.class)
public class GalleryImportTest {
    /** MediaStore's rows: table, bucket_id, bucket_display_name, _data, _display_name, mime_type. */
    static final List<String[]> images = new ArrayList<>();

    /** The device's MediaStore tables ("bucket_id =?" is the only filter the screens use). */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider ready to serve queries.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The first five names line up with row[1] to row[5]; the rest get "0".
            List<String> names = List.of("bucket_id", "bucket_display_name", "_data", "_display_name", "mime_type", "_size", "date_modified");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : images) {
                // MediaStore URIs carry the table in their path, such as external/images/media, so
                // each row answers only its own table; any selection is taken as a bucket id
                // filter on args[0].
                if (uri.getPath().contains(row[0]) && (selection == null || row[1].equals(args[0]))) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        int column = names.indexOf(projection[i]);
                        // For "_data", index 2 maps to row[3], the file path; for "_size", index 5
                        // gives "0".
                        values[i] = column < 5 ? row[column + 1] : "0";
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Only queries are served; writes change nothing and report nothing changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static void image(String bucketId, String album, File file) {
        // Photo rows always go in the images table with the jpeg type.
        media("images", bucketId, album, file, "image/jpeg");
    }

    static void media(String table, String bucketId, String album, File file, String mimeType) {
        // The array order is the one query reads: table first, then the five served columns.
        images.add(new String[]{table, bucketId, album, file.getPath(), file.getName(), mimeType});
    }

    /** Opens the vault folder, then the panel's albums (button), then the album shown in the given row. */
    static ListGalleryFragment album(String folder, int button, int albumCount, String album, int itemCount) throws Exception {
        // Registering under "media", MediaStore's authority, makes the screens' queries reach the
        // fake.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        DetailVaultFragment detail = DetailVaultFragmentTest.open(folder);
        MainActivity activity = (MainActivity) detail.getActivity();
        // The button picks the route; photos use detail_vault_btn_option_delete and videos
        // detail_vault_btn_option_video.
        tap(detail.getView().findViewById(button));
        AddGalleryFragment albums = (AddGalleryFragment) screen(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // The adapter is set only once albums load, so both its presence and its count are
        // awaited.
        waitFor(() -> albums.rcvGallery.getAdapter() != null && albums.rcvGallery.getAdapter().getItemCount() == albumCount);
        layout(albums.rcvGallery);
        tap(row(albums.rcvGallery, album));
        ListGalleryFragment items = (ListGalleryFragment) screen(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        // galleryAdapter is null until the album's items load.
        waitFor(() -> items.galleryAdapter != null && items.galleryAdapter.getItemCount() == itemCount);
        layout(items.rcv);
        return items;
    }

    @After
    public void emptyTheStorage() {
        // The static list outlives each test, so it is emptied here.
        images.clear();
        new ImportTest().emptyTheStorage();
    }

    @Test
    public void albumPhotosArePickedAndHidden() throws Exception {
        // open waits for a listed file, so each folder gets one first.
        put("Pics/old.jpg");
        File a = device("DCIM/Camera/a.jpg");
        File b = device("DCIM/Camera/b.jpg");
        File c = device("Pictures/Shots/c.jpg");
        image("1", "Camera", a);
        image("1", "Camera", b);
        // Two buckets give two albums; Camera holds two photos, shown as "Camera (2 )".
        image("2", "Shots", c);
        ListGalleryFragment photos = album("Pics", R.id.detail_vault_btn_option_delete, 2, "Camera (2 )", 2);
        MainActivity activity = (MainActivity) photos.getActivity();
        tap(photos.rcv.getChildAt(0));
        // The first two cells are a and b, so both are picked.
        tap(photos.rcv.getChildAt(1));
        tap(photos.getView().findViewById(R.id.gallery_btnCopy));
        waitFor(() -> screen(activity) instanceof DetailVaultFragment);
        assertTrue(new File(AppConfig.vaultPath, "Pics/a.jpg").exists() && new File(AppConfig.vaultPath, "Pics/b.jpg").exists());
        assertFalse(a.exists() || b.exists());
        // c, in the other album, is left on the device.
        assertTrue(c.exists());
    }

    /** Audio: the device's songs are listed; the one picked is hidden. */
    @Test
    public void songIsPickedAndHidden() throws Exception {
        put("Tunes/old.jpg");
        File a = device("Music/a.mp3");
        File b = device("Music/b.mp3");
        media("audio", "9", "Music", a, "audio/mpeg");
        media("audio", "9", "Music", b, "audio/mpeg");
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        DetailVaultFragment detail = DetailVaultFragmentTest.open("Tunes");
        MainActivity activity = (MainActivity) detail.getActivity();
        // Songs open as a flat list with no album step.
        tap(detail.getView().findViewById(R.id.detail_vault_btn_option_SL));
        ListFileFragment songs = (ListFileFragment) screen(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> songs.fileAdapter != null && songs.fileAdapter.getItemCount() == 2);
        layout(songs.rcv);
        tap(row(songs.rcv, "a.mp3"));
        tap(songs.getView().findViewById(R.id.gallery_btnCopy));
        waitFor(() -> screen(activity) instanceof DetailVaultFragment);
        assertTrue(new File(AppConfig.vaultPath, "Tunes/a.mp3").exists());
        assertFalse(a.exists());
        assertTrue(b.exists());
    }

    /** Videos: the video albums are listed, then an album's videos; the one picked is hidden. */
    @Test
    public void albumVideoIsPickedAndHidden() throws Exception {
        put("Clips/old.jpg");
        File v = device("Movies/v.mp4");
        media("video", "5", "Movies", v, "video/mp4");
        // An image row exists too, yet only one album is expected, so the video route reads only
        // the video table.
        image("1", "Camera", device("DCIM/a.jpg"));
        ListGalleryFragment videos = album("Clips", R.id.detail_vault_btn_option_video, 1, "Movies (1 )", 1);
        tap(videos.rcv.getChildAt(0));
        tap(videos.getView().findViewById(R.id.gallery_btnCopy));
        waitFor(() -> new File(AppConfig.vaultPath, "Clips/v.mp4").exists());
        assertFalse(v.exists());
    }
}
