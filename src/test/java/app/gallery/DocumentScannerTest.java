/*
 * Covers two DocumentScanner paths: reading a note's text from a file under the notes directory,
 * and turning a vault folder's files into MediaItem entries ordered by modification time, each
 * with a content uri.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import app.model.MediaItem;
import io.reactivex.rxjava3.core.Single;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class DocumentScannerTest {
    /** A note's text is read from notesDir/<title>.txt (it was read from a bare "<title>" path). */
    @Test
    public void readsNoteTextFromNotesDir() throws Exception {
        File note = new File(AppConfig.notesDir, "n1.txt");
        note.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(note)) {
            writer.write("hi");
        }
        assertEquals("hi", DocumentScanner.readNoteText("n1"));
        // A title with no file yields an empty string rather than an exception.
        assertEquals("", DocumentScanner.readNoteText("nope"));
    }

    /** A vault folder's files come newest first, each with a content uri the other apps may be granted. */
    @Test
    @SuppressWarnings("unchecked")
    public void folderFilesComeNewestFirst() throws Exception {
        // Points the shadow external storage at the configured root, so the vault files created
        // below lie under the storage the app builds content uris for.
        ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(AppConfig.externalRootPath));
        File old = new File(AppConfig.vaultPath, "Sorted/old.jpg");
        File recent = new File(AppConfig.vaultPath, "Sorted/recent.txt");
        old.getParentFile().mkdirs();
        old.createNewFile();
        recent.createNewFile();
        // Sets old's time to 1000 ms after the epoch, far older than recent, which keeps the time
        // it was created.
        old.setLastModified(1000);
        DocumentScanner scanner = new DocumentScanner();
        scanner.context = RuntimeEnvironment.getApplication();
        // FileListCallback serves as the Single's subscribe step, and blockingGet waits for the
        // list it emits.
        List<MediaItem> items = (List<MediaItem>) Single.create(new FileListCallback(0, scanner, new File[]{recent, old})).blockingGet();
        assertEquals("recent.txt", items.get(0).title);
        assertEquals("old.jpg", items.get(1).title);
        assertEquals(MediaItem.TYPE_IMAGE, items.get(1).type);
        assertTrue(items.get(1).uri.toString().startsWith("content://"));
        // Removes the Sorted folder so later tests start without these files.
        util.FileUtils2.deleteDir(old.getParentFile());
    }
}
