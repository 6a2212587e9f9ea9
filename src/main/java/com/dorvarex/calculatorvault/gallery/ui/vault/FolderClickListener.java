/*
 * Opens an edit dialog when a vault folder is tapped and routes its rename and delete actions back
 * to the fragment for that folder. The dialog is kept on the fragment, shown, then filled with the
 * folder's name.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FolderAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.EditFolderDialog;

public final class FolderClickListener implements FolderAdapter.FolderActionListener {

    public final VaultFragment fragment;
    public FolderClickListener(VaultFragment vaultFragment) {
        fragment = vaultFragment;
    }

    @Override
    public void onFolderClick(Folder folder) {
       fragment.editFolderDialog = new EditFolderDialog(fragment.getContext(), 2132018039);
       fragment.editFolderDialog.listener = new EditFolderDialog.Listener() {
           @Override
           public boolean onRename(String name) {
               return fragment.renameFolder(folder, name);
           }

           @Override
           public void onDelete() {
               fragment.deleteFolder(folder);
           }
       };
        fragment.editFolderDialog.show();
        fragment.editFolderDialog.setFolderName(folder.name);
        // Delete is disabled for any folder with a count above zero, so only a folder with a count
        // of zero can be deleted from this dialog.
        if (folder.count > 0) {
            fragment.editFolderDialog.disableDelete();
        }
    }
}
