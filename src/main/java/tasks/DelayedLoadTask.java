package tasks;

import com.dorvarex.calculatorvault.gallery.ui.vault.SetCoverFragment;

/** Kind 3: loads the files of the folder whose cover is chosen. */
public final class DelayedLoadTask implements Runnable {
    public final SetCoverFragment fragment;
    public final int kind;

    public DelayedLoadTask(SetCoverFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.viewModel.folder = fragment.viewModel.currentFolder;
        fragment.viewModel.loadFiles();
    }
}
