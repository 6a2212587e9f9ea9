package task;

import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;

/** Kind 2: loads the open folder's files (posted a moment after DetailVault opens). */
public final class DelayedTask implements Runnable {
    public final DetailVaultFragment fragment;
    public final int kind;

    public DelayedTask(DetailVaultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.viewModel.loadFiles();
    }
}
