/*
 * A Callable that returns DocumentScanner.scanDocuments over AppConfig.externalRootPath. The path
 * is read when call runs, and the scan runs on whichever thread invokes call.
 */
package jobs;

import java.util.List;
import java.util.concurrent.Callable;

import app.gallery.DocumentScanner;
import app.model.MediaItem;
import util.AppConfig;

/** Kind 7: the documents found below the storage root. */
public final class RepositoryJob implements Callable<List<MediaItem>> {
    public final DocumentScanner repository;
    public final int kind;

    public RepositoryJob(DocumentScanner repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public List<MediaItem> call() {
        return DocumentScanner.scanDocuments(AppConfig.externalRootPath);
    }
}
