package action;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;

import utils.EventLogger;

/** Kind 5: the unhide batch of DetailVault ended; when it went through, the files reload and selection mode ends. */
public final class UnhideProgressCallback implements DialogProgress.OnResultListener {
    public final DetailVaultFragment fragment;
    public final int kind;

    public UnhideProgressCallback(DetailVaultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDialogResult(boolean done) {
        if (done) {
            EventLogger.onActionComplete((AppCompatActivity) fragment.requireActivity());
            fragment.viewModel.loadFiles();
            fragment.exitSelectionMode();
        }
    }
}
