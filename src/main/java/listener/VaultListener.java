package listener;

import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;

import callbacks.BackPressHandler;

/** Back on DetailVault: the fragment closes its panel or selection mode first. */
public final class VaultListener implements BackPressHandler {
    public final DetailVaultFragment fragment;

    public VaultListener(DetailVaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canGoBack() {
        return fragment.onBackPressed();
    }
}
