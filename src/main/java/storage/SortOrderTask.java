package storage;

import com.dorvarex.calculatorvault.gallery.model.Folder;

import java.util.List;
import java.util.concurrent.Callable;

import util.Prefs;

/** Saves the order of the vault folders (their names, "/" between them: no folder name holds one) as "folder order". */
public final class SortOrderTask implements Callable<String> {
    public final List<Folder> folders;

    public SortOrderTask(List<Folder> folders) {
        this.folders = folders;
    }

    @Override
    public String call() {
        StringBuilder order = new StringBuilder();
        for (Folder folder : folders) {
            order.append(order.length() == 0 ? "" : "/").append(folder.name);
        }
        Prefs.preferences.edit().putString("folder order", order.toString()).commit();
        return order.toString();
    }
}
