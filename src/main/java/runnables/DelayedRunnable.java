package runnables;

import com.dorvarex.calculatorvault.gallery.ui.recycle.RecycleBinFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.SortFolderFragment;

/** Work a screen starts a moment after it opens. Kind 1: the recycle bin loads its list; kind 4: the vault folders to sort. */
public final class DelayedRunnable implements Runnable {
    public final Object fragment;
    public final int kind;

    public DelayedRunnable(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((RecycleBinFragment) fragment).viewModel.loadTrashFiles();
                return;
            case 4:
                ((SortFolderFragment) fragment).viewModel.loadFolders();
                return;
            default:
                return;
        }
    }
}
