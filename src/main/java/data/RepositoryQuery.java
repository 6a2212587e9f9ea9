/*
 * Two routes to lists of MediaItem. call wraps a TaskCallback, built from kind, repository and
 * bucket id, as a Single source and blocks the calling thread until it emits. The static query
 * reads any MediaStore table into items.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

import app.gallery.DocumentScanner;
import app.gallery.TaskCallback;
import app.model.MediaItem;

/** Kind 0: the images of one MediaStore bucket (album), newest first (TaskCallback's query). */
public final class RepositoryQuery implements Callable<List<MediaItem>> {
    public final int kind;
    public final DocumentScanner repository;
    public final String bucketId;

    public RepositoryQuery(int kind, DocumentScanner repository, String bucketId) {
        this.kind = kind;
        this.repository = repository;
        this.bucketId = bucketId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<MediaItem> call() {
        // blockingGet waits for the single value and rethrows the source's error instead of
        // returning.
        return (List<MediaItem>) Single.create(new TaskCallback(kind, repository, bucketId)).blockingGet();
    }

    /** The rows of a MediaStore table as items: path, name, MIME type, size and date, newest first. */
    public static List<MediaItem> query(Context context, Uri uri, String selection, String[] args) {
        // This order fixes the indexes 0 to 4 that the loop reads.
        String[] projection = {"_data", "_display_name", "mime_type", "_size", "date_modified"};
        List<MediaItem> list = new ArrayList<>();
        // Rows are sorted by date_added, although the date stored on each item comes from
        // date_modified.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, "date_added DESC");
        // A null cursor yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MediaItem item = new MediaItem();
                item.path = cursor.getString(0);
                item.name = cursor.getString(1);
                item.title = item.name;
                item.mimeType = cursor.getString(2);
                item.size = cursor.getLong(3);
                // date_modified is in seconds; multiplying by 1000 gives milliseconds, so 1200
                // becomes 1200000.
                item.date = cursor.getLong(4) * 1000;
                item.type = item.resolveType();
                // A null path gives a null uri instead of being passed to new File.
                item.uri = item.path == null ? null : Uri.fromFile(new File(item.path));
                list.add(item);
            }
            cursor.close();
        }
        return list;
    }
}
