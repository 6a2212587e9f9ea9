package dispatch;

import android.content.Intent;
import android.os.Bundle;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;

import java.util.concurrent.Callable;

/**
 * Storage access was granted. Kind 1: a file manager opens; the picked file comes back as request 2.
 * Kind 2: the all-files browser opens.
 */
public final class FilePickTask implements Callable<Void> {
    public final int kind;
    public final DetailVaultFragment fragment;
    public final Bundle bundle;

    public FilePickTask(int kind, DetailVaultFragment fragment, Bundle bundle) {
        this.kind = kind;
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public Void call() {
        if (kind == 2) {
            fragment.navigate(R.id.action_detailVaultFragment_to_allFileFragment, bundle);
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, 2);
        return null;
    }
}
