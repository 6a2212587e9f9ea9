/*
 * Builds, as a Callable the caller can run on any thread, a MediaStore query of external videos
 * whose bucket_id equals the given id, using the scanner's context.
 */
package loaders;

import android.provider.MediaStore;

import java.util.List;
import java.util.concurrent.Callable;

import app.gallery.DocumentScanner;
import app.model.MediaItem;
import data.RepositoryQuery;

/** The videos of one MediaStore bucket (album), newest first. */
public final class RepositoryLoader implements Callable<List<MediaItem>> {
    public final DocumentScanner repository;
    public final String bucketId;

    public RepositoryLoader(DocumentScanner repository, String bucketId) {
        this.repository = repository;
        this.bucketId = bucketId;
    }

    @Override
    public List<MediaItem> call() {
        // The "?" placeholder is bound to bucketId through the selection arguments, so the id
        // never becomes part of the SQL text.
        return RepositoryQuery.query(repository.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "bucket_id =?", new String[]{bucketId});
    }
}
