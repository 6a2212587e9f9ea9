package handlers;

import com.dorvarex.calculatorvault.gallery.ui.vault.AllFileFragment;

import model.FileItem;

/** After a long press has turned selection mode on, the pressed entry is selected as a tap would. */
public final class SelectItemRunnable implements Runnable {
    public final AllFileFragment.FileCallback callback;
    public final FileItem item;
    public final int position;

    public SelectItemRunnable(AllFileFragment.FileCallback callback, FileItem item, int position) {
        this.callback = callback;
        this.item = item;
        this.position = position;
    }

    @Override
    public void run() {
        callback.onFileClick(item, position);
    }
}
