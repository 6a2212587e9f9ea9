/*
 * Walks a directory tree and collects MediaItem records for files that pass a document test, and
 * reads the text of a saved note. scanDocuments calls itself for each subdirectory and merges each
 * child's list into its own, so one call returns the whole subtree as a flat list. readNoteText
 * looks for "<title>.txt" in the configured notes folder.
 */
package app.gallery;

import android.content.Context;

import app.model.MediaItem;
import app.text.Strings;
import util.AppConfig;
import utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

public final class DocumentScanner {
    public Context context;

    /**
     * Recursively collects document files (PDF, Word, Excel, PowerPoint, plain text) below the given path.
     */
    public static final ArrayList scanDocuments(String path) {
        ArrayList list = new ArrayList<>();
        File file = new File(path);
        // A missing path, a plain file (listFiles returns null) or an empty directory yields an
        // empty list rather than an error.
        if (file.exists() && file.listFiles() != null && file.listFiles().length > 0) {
            for (File item : file.listFiles()) {
                // This is a substring test on the full path, so a matching directory is skipped
                // together with everything below it.
                if (!item.getAbsolutePath().contains(AppConfig.excludedFolder)) {
                    if (item.isDirectory()) {
                        list.addAll(scanDocuments(item.getPath()));
                    } else {
                        String absolutePath = item.getAbsolutePath();
                        // With a MIME type only that type is tested: "application/pdf" and
                        // "text/plain" match. Without one, "report.docx" is kept because its path
                        // contains ".doc".
                        String mimeType = FileUtils.getMimeType(absolutePath);
                        // Without a known MIME type, fall back to the file name
                        if (mimeType == null
                                ? absolutePath.contains(".doc") || absolutePath.contains(".docx")
                                || absolutePath.contains("ppt") || absolutePath.contains("pptx")
                                : mimeType.contains("pdf") || mimeType.contains("msword") || mimeType.contains("-excel")
                                || mimeType.contains("-powerpoint") || mimeType.contains("spreadsheetml") || mimeType.contains("plain")) {
                            MediaItem mediaItem = new MediaItem();
                            mediaItem.path = item.getPath();
                            mediaItem.title = item.getName();
                            mediaItem.size = item.length();
                            mediaItem.date = item.lastModified();
                            mediaItem.mimeType = FileUtils.getMimeType(item.getPath());
                            mediaItem.type = mediaItem.resolveType();
                            list.add(mediaItem);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * When the note file is absent this returns an empty string, so callers cannot tell a missing
     * note from an empty one.
     */
    public static final String readNoteText(String title) {
        String notesDir = AppConfig.notesDir;
        if (new File(notesDir, Strings.concat(title, ".txt")).exists()) {
            return FileUtils.readText(new File(notesDir, Strings.concat(title, ".txt")).getPath());
        }
        return "";
    }
}
