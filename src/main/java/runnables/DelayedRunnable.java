package runnables;

import com.dorvarex.calculatorvault.gallery.ui.recycle.RecycleBinFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.SortFolderFragment;

/** Work a screen starts a moment after it opens. Kind 1: the recycle bin loads its list. Kind 4: loads the vault folders to sort. */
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
            default:
                ((SortFolderFragment) fragment).viewModel.loadFolders();
                return;
        }
    }
}
