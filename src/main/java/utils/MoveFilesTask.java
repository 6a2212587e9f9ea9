package utils;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Moves the files into the recycle bin folder; each one is stamped with the time of the move, which is where the
 * bin's days-left count starts. Emits the count.
 */
public final class MoveFilesTask implements Callable<Integer> {
    public final FileUtils fileUtils;
    public final List<File> files;
    public final File dir;

    public MoveFilesTask(FileUtils fileUtils, List<File> files, File dir) {
        this.fileUtils = fileUtils;
        this.files = files;
        this.dir = dir;
    }

    @Override
    public Integer call() throws Exception {
        long now = System.currentTimeMillis();
        for (File file : files) {
            fileUtils.move(file, new File(dir, file.getName())).setLastModified(now);
        }
        return fileUtils.processedCount;
    }
}
