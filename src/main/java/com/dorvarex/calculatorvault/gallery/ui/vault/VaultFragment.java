/*
 * Lists the folders under AppConfig.vaultPath through FolderViewModel, whose folders and loading
 * values are observed here. Folders are created, renamed and deleted directly on disk, and
 * loadFolders runs after each change so the list catches up. checkName is shared by create and
 * rename. Rename also moves the folder's cover entry and its name in the "folder order"
 * preference. The list or grid choice is saved under "is_grid".
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FolderAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.CreateFolderDialog;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.EditFolderDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import util.AppConfig;
import util.Prefs;
import utils.FileUtils;
import viewmodel.FolderViewModel;

/**
 * The vault home: one card (grid) or row (list) per folder under the vault root, with its file count.
 * The toolbar icons create a folder and switch between list and grid ("is_grid").
 */
public class VaultFragment extends BaseFragment {
    public RecyclerView rcvFolder;
    public ProgressBar loading;
    public ImageView imvCreate;
    public ImageView imvList;
    public ImageView imvGrid;
    public List<Folder> folders = new ArrayList<>();
    public FolderAdapter folderAdapter;
    public EditFolderDialog editFolderDialog;
    public FolderViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vault;
    }

    @Override
    public void initViews() {
        // Without this the menu callbacks below are never called.
        setHasOptionsMenu(true);
    }

    /** The options menu opens the folder sorting screen. */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vault_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sort_folders) {
            navigate(R.id.action_homeFragment_to_sortFolderFragment);
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        viewModel.folders.observe(getViewLifecycleOwner(), new VaultLoadObserver(this, 1));
        viewModel.loading.observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
    }

    @Override
    public void loadData() {
        viewModel.loadFolders();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imvCreate) {
            CreateFolderDialog.CreateFolderParams params = new CreateFolderDialog.CreateFolderParams();
            params.title = getString(R.string.create_folder);
            // The dialog opens with an empty name field.
            params.text = "";
            // createFolder's result decides whether the dialog closes: false keeps it open for
            // another try.
            params.callback = this::createFolder;
            CreateFolderDialog dialog = new CreateFolderDialog(getActivity(), R.style.ConfirmDialogTheme);
            dialog.params = params;
            dialog.show();
        } else if (id == R.id.imvList || id == R.id.imvGrid) {
            // The grid uses two columns; the choice is saved before the layout changes.
            boolean isGrid = id == R.id.imvGrid;
            Prefs.putBoolean("is_grid", isGrid);
            rcvFolder.setLayoutManager(isGrid ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
            // Before the folders have loaded the adapter can still be null; then only the
            // preference and layout manager change.
            if (folderAdapter != null) {
                folderAdapter.gridMode = isGrid;
                folderAdapter.notifyDataSetChanged();
            }
        }
    }

    /** An empty name or one a folder already has is refused with a toast. */
    private boolean checkName(String name) {
        // The empty check runs first, so "" gets the empty-name toast. exists matches any file or
        // folder already at that path.
        if (name.isEmpty()) {
            showToast(getString(R.string.folder_name_empty));
            return false;
        }
        if (new File(AppConfig.vaultPath, name).exists()) {
            showToast(getString(R.string.folder_name_taken));
            return false;
        }
        return true;
    }

    public boolean createFolder(String name) {
        if (!checkName(name)) {
            return false;
        }
        // The new folder appears once the reload finishes.
        new File(AppConfig.vaultPath, name).mkdirs();
        viewModel.loadFolders();
        return true;
    }

    public boolean renameFolder(Folder folder, String name) {
        // An unchanged name returns true without touching disk, so the rename dialog simply
        // closes.
        if (name.equals(folder.name)) {
            return true;
        }
        if (!checkName(name)) {
            return false;
        }
        new File(AppConfig.vaultPath, folder.name).renameTo(new File(AppConfig.vaultPath, name));
        // The cover (a file inside the folder) and the folder's place in the saved order go with the new name.
        String cover = FileUtils.getCover(folder.name);
        // The cover path is rebuilt under the new folder with the same file name:
        // vaultPath/Old/a.jpg becomes vaultPath/New/a.jpg. An empty cover stays empty, and the old
        // name's entry is then cleared.
        FileUtils.setCover(name, cover.isEmpty() ? "" : new File(new File(AppConfig.vaultPath, name), new File(cover).getName()).getPath());
        FileUtils.setCover(folder.name, "");
        // The order is folder names joined by "/": "A/Old/B" becomes "A/New/B". An empty
        // preference splits into [""] and joins back to "".
        List<String> order = Arrays.asList(Prefs.preferences.getString("folder order", "").split("/"));
        Collections.replaceAll(order, folder.name, name);
        Prefs.preferences.edit().putString("folder order", String.join("/", order)).apply();
        viewModel.loadFolders();
        return true;
    }

    public void deleteFolder(Folder folder) {
        // java.io.File.delete removes a directory only when it is empty.
        new File(AppConfig.vaultPath, folder.name).delete();
        viewModel.loadFolders();
    }
}
