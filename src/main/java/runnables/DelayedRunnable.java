package runnables;

import com.dorvarex.calculatorvault.gallery.ui.vault.SortFolderFragment;

/** Kind 4: loads the vault folders to sort. */
public final class DelayedRunnable implements Runnable {
    public final SortFolderFragment fragment;
    public final int kind;

    public DelayedRunnable(SortFolderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.viewModel.loadFolders();
    }
}
