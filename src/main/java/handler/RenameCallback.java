package handler;

import android.util.Pair;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.CreateFolderDialog;

import java.io.File;

import app.model.MediaItem;
import utils.FileUtils;

/**
 * Renames the one selected file of DetailVault to the typed name, keeping its extension (nameParts.second) and its
 * folder; a cover that named the old path follows it. Selection mode ends and the files reload.
 */
public final class RenameCallback implements CreateFolderDialog.Callback {
    public final DetailVaultFragment fragment;
    public final Pair<String, String> nameParts;

    public RenameCallback(DetailVaultFragment fragment, Pair<String, String> nameParts) {
        this.fragment = fragment;
        this.nameParts = nameParts;
    }

    @Override
    public boolean onConfirm(String text) {
        if (text.isEmpty()) {
            fragment.showToast(fragment.getString(R.string.folder_name_empty));
            return false;
        }
        File file = new File(((MediaItem) fragment.fileAdapter.selectedItems.get(0)).path);
        File renamed = new File(file.getParentFile(), text + nameParts.second);
        if (!renamed.equals(file)) {
            if (renamed.exists()) {
                fragment.showToast(fragment.getString(R.string.file_name_taken));
                return false;
            }
            file.renameTo(renamed);
            String folder = file.getParentFile().getName();
            if (file.getAbsolutePath().equals(FileUtils.getCover(folder))) {
                FileUtils.setCover(folder, renamed.getAbsolutePath());
            }
        }
        fragment.exitSelectionMode();
        fragment.viewModel.loadFiles();
        return true;
    }
}
