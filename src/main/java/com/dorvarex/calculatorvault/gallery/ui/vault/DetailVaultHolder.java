/*
 * Handles a confirmed delete on the detail vault screen. The "recycle bin" preference picks the
 * path: either the selected files move into the recycle bin directory on an I/O thread while a
 * progress dialog shows, or each file is deleted at once. Before either step, any selected file
 * whose path equals the folder's saved path has that saved path reset to an empty string. The
 * holder reads and writes the fragment's fields directly, so the fragment's adapter, views and
 * disposables must already exist when onConfirm runs.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.NewConfirmDeleteDialog;

import java.io.File;
import java.util.ArrayList;

import listeners.FileOperationCallback;
import util.AppConfig;
import utils.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import utils.MoveFilesTask;
import util.Prefs;

public final class DetailVaultHolder implements NewConfirmDeleteDialog.Listeners.OnConfirmListener {

    public final DetailVaultFragment fragment;
    public final FileUtils fileUtils;
    public DetailVaultHolder(DetailVaultFragment vaultFragment , FileUtils fileUtils) {
        fragment = vaultFragment;
        this.fileUtils = fileUtils;
    }

    @Override
    public void onConfirm() {

        DetailVaultFragment vaultFragment = fragment;

            vaultFragment.progressDialog = new DialogProgress(vaultFragment.getContext(), new ProgressDialogCallback(this));
            // The preference defaults to true, so files go to the recycle bin until the setting is
            // turned off.
            boolean isRecycleBin = Prefs.preferences.getBoolean("recycle bin", true);

            if (isRecycleBin) {
                final ArrayList<File> selectedFileList = new ArrayList<>();
                File targetDirectory = new File(AppConfig.recycleBinPath);

                for (int i = 0; i < vaultFragment.fileAdapter.selectedItems.size(); i++) {

                    String currentPath = vaultFragment.fileAdapter.selectedItems.get(i).path;
                    selectedFileList.add(new File(currentPath));
                    long sizeOfFile = new File(currentPath).length();

                    // If the folder's saved path names this file, the saved path is blanked before
                    // the file leaves the folder.
                    if (vaultFragment.fileAdapter.selectedItems.get(i).path.equals(FileUtils.getSavedPath(vaultFragment.folderData.folder.name))) {
                        FileUtils.savePath(vaultFragment.folderData.folder.name, "");
                    }
                }
                // The counter on fileUtils is zeroed before the task is built, because this same
                // FileUtils instance is handed to MoveFilesTask.
                fileUtils.processedCount = 0;
                // Move the selected files into the recycle bin off the main thread
                Single single = Single.fromCallable(new MoveFilesTask(fileUtils,selectedFileList, targetDirectory))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // The callback gets the task result on the main thread, and it is added to the
                // fragment's disposables alongside the fragment's other subscriptions.
                FileOperationCallback fileOperationCallback = new FileOperationCallback(fragment, 1);
                single.subscribe(fileOperationCallback);
                vaultFragment.disposables.add(fileOperationCallback);

                // The dialog is shown after subscribing, while the move itself runs on
                // Schedulers.io().
                vaultFragment.progressDialog.show();
            } else {
                // Each file is deleted permanently. The UI reset and reload run once per selected
                // batch, after the loop.
                for (int i = 0; i < vaultFragment.fileAdapter.selectedItems.size(); i++) {

                    if (vaultFragment.fileAdapter.selectedItems.get(i).path.equals(FileUtils.getSavedPath(vaultFragment.folderData.folder.name))) {
                        FileUtils.savePath(vaultFragment.folderData.folder.name, "");
                    }
                    File f = new File(vaultFragment.fileAdapter.selectedItems.get(i).path);
                    boolean deleted = f.delete();
                }
                // The UI is reset and the files reload once, after every selected file is deleted.
                vaultFragment.fab.setVisibility(View.VISIBLE);
                vaultFragment.buttonAction.setVisibility(View.GONE);
                vaultFragment.fileAdapter.setCheckBoxesVisible(false);
                vaultFragment.viewModel.loadFiles();
                vaultFragment.clearSelection();
            }
            // This runs in both branches. In the recycle-bin case the move task already holds its
            // own list of File objects, so clearing the adapter's selection here does not change
            // what gets moved.
            vaultFragment.fileAdapter.clearSelection();
    }
}
