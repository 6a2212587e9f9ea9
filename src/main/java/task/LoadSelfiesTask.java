/*
 * Lists the regular files in the intruder-photo folder with the most recently modified first. It
 * returns an empty list when the folder cannot be listed.
 */
package task;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import util.AppConfig;

/** kind 3: the intruder photos, newest first. */
public final class LoadSelfiesTask implements Callable<List<File>> {
    public final int kind;

    public LoadSelfiesTask(int kind) {
        this.kind = kind;
    }

    @Override
    public List<File> call() {
        File[] files = new File(AppConfig.intruderPath).listFiles(File::isFile);
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Compares b before a, so larger times sort earlier, e.g. times 100 and 200 come back as
        // [200, 100].
        Collections.sort(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }
}
