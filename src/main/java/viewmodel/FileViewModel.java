package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import model.FileItem;
import util.AppConfig;
import util.Prefs;

/** The all-files browser: the folder shown, its entries, and whether entries are being picked. */
public class FileViewModel extends ViewModel {
    public final MutableLiveData<String> currentPath = new MutableLiveData<>();
    public final MutableLiveData<List<FileItem>> files = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectionMode = new MutableLiveData<>(false);

    /**
     * Lists the folder: below the storage root a row leading to the parent comes first, then the folders and
     * the files by name. Names starting with a dot are left out unless "show file hidden" is on.
     */
    public void loadFiles(String path) {
        List<FileItem> items = new ArrayList<>();
        File dir = new File(path);
        if (!path.equals(AppConfig.externalRootPath) && dir.getParentFile() != null) {
            FileItem back = item(dir.getParentFile());
            back.isBack = true;
            back.selectable = false;
            items.add(back);
        }
        boolean showHidden = Prefs.preferences.getBoolean("show file hidden", false);
        List<FileItem> entries = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (showHidden || !child.getName().startsWith(".")) {
                    entries.add(item(child));
                }
            }
        }
        entries.sort(Comparator.comparing((FileItem item) -> !item.isDirectory)
                .thenComparing(item -> item.name, String.CASE_INSENSITIVE_ORDER));
        items.addAll(entries);
        files.setValue(items);
    }

    private static FileItem item(File file) {
        FileItem item = new FileItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        item.isDirectory = file.isDirectory();
        String[] names = file.list();
        item.childCount = names == null ? 0 : names.length;
        item.size = file.length();
        item.date = file.lastModified();
        item.selectable = true;
        return item;
    }

    /** The picked entry as the files it stands for: a file itself, a folder every file below it. */
    public static List<String> collectFilePaths(String path) {
        List<String> paths = new ArrayList<>();
        File file = new File(path);
        File[] children = file.listFiles();
        if (!file.isDirectory()) {
            paths.add(path);
        } else if (children != null) {
            for (File child : children) {
                paths.addAll(collectFilePaths(child.getAbsolutePath()));
            }
        }
        return paths;
    }
}
