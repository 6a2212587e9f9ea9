package source;

import android.util.Pair;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import utils.FileUtils;

/** Moves each file (first) to its place out of the vault (second) and tells MediaStore about it; emits the count. */
public final class UnhideSource implements Callable<Integer> {
    public final FileUtils fileUtils;
    public final List<Pair<File, File>> files;

    public UnhideSource(FileUtils fileUtils, List<Pair<File, File>> files) {
        this.fileUtils = fileUtils;
        this.files = files;
    }

    @Override
    public Integer call() throws Exception {
        for (Pair<File, File> pair : files) {
            fileUtils.scan(fileUtils.move(pair.first, pair.second));
        }
        return fileUtils.processedCount;
    }
}
