package com.dorvarex.calculatorvault.gallery.ui.vault;

import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.model.Folder;

/** Kind 1: the open folder's files were loaded; outside selection mode the title shows the folder's name again. */
public final class FolderInfoObserver implements Observer<Folder> {
    public final DetailVaultFragment fragment;
    public final int kind;

    public FolderInfoObserver(DetailVaultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Folder folder) {
        if (!fragment.fileAdapter.checkable) {
            fragment.setToolbarTitle(folder.name);
        }
    }
}
