/*
 * Queries MediaStore's external audio table through the repository's context and returns the rows
 * as media items.
 */
package tasks;

import android.provider.MediaStore;

import java.util.List;
import java.util.concurrent.Callable;

import app.gallery.DocumentScanner;
import app.model.MediaItem;
import data.RepositoryQuery;

/** Kind 6: every audio file MediaStore knows, newest first. */
public final class RepositoryTask implements Callable<List<MediaItem>> {
    public final DocumentScanner repository;
    /**
     * kind is stored here but call() never reads it.
     */
    public final int kind;

    public RepositoryTask(DocumentScanner repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public List<MediaItem> call() {
        return RepositoryQuery.query(repository.context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null);
    }
}
