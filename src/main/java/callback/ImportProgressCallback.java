package callback;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.VaultProgressCallback;

/** Kind 8: a picked file was hidden into the open folder; the end is handled as for a camera photo. */
public final class ImportProgressCallback implements DialogProgress.OnResultListener {
    public final DetailVaultFragment fragment;
    public final int kind;

    public ImportProgressCallback(DetailVaultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDialogResult(boolean done) {
        new VaultProgressCallback(fragment).onDialogResult(done);
    }
}
