package app.gallery;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;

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
        assertEquals("", DocumentScanner.readNoteText("nope"));
    }
}
