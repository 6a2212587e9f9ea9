package actions;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FolderAdapter;

/** Long press on a vault folder (kind 1): the same edit dialog as its info icon. */
public final class FolderLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final FolderAdapter adapter;
    public final Folder folder;

    public FolderLongClickListener(int kind, FolderAdapter adapter, Folder folder) {
        this.kind = kind;
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.listener.onFolderClick(folder);
        return true;
    }
}
