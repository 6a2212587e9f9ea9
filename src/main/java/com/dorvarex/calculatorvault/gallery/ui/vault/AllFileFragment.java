/*
 * Browses external storage so the user can pick files and directories and move them into the vault
 * folder chosen in sharedViewModel. loadData builds the adapter around the shared selectedPaths
 * list and sets currentPath to the storage root, and observers of the activity-scoped
 * FileViewModel follow from there. Tapping a directory outside selection mode navigates into it,
 * and other taps toggle selection. The bound button expands the selection into file paths and
 * moves them on an IO thread while a progress dialog shows. Back first leaves selection mode, then
 * climbs through the list's leading back row.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;
import butterknife.OnClick;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.AllFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.FileItem;
import utils.FileUtils;
import util.Prefs;
import viewmodel.FileViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AllFileFragment extends BaseFragment {

    /**
     * Filled by AllFileFragment_ViewBinding.
     */
    @BindView
    Toolbar mToolbar;
    @BindView
    RecyclerView rcvFile;

    public AllFileAdapter adapter;
    /**
     * Set only in initDependencies, and initViews dereferences it, so initDependencies must run
     * first.
     */
    public ActionMenuItemView menuItemView;
    public DialogProgress progressDialog;
    /**
     * The adapter is given this same list object, so adds and removes here change what it treats
     * as selected. It holds path strings, and the toggle in onFileClick keeps each path in it at
     * most once.
     */
    public final ArrayList selectedPaths = new ArrayList<>();
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with any other fragment of
     * the same activity that asks for FileViewModel.
     */
    public FileViewModel viewModel;

    @OnClick
    public void click(View view) {
        // Only the view with this id triggers a move, and clicks from any other view do nothing.
        if (view.getId() == 2131362067) {
            ArrayList<String> arrayList = selectedPaths;
            if (!arrayList.isEmpty()) {
                ArrayList<String> arrayList2 = new ArrayList<>();
                for (String next : arrayList) {
                    // Each selected path is expanded through collectFilePaths and all results are
                    // concatenated. Duplicates are not removed here.
                    arrayList2.addAll(FileViewModel.collectFilePaths(next));
                }
                FileUtils fileUtils = new FileUtils(getContext());
                // The destination is vaultPath/<selected folder name>.
                File encryptFolder = new File(util.AppConfig.vaultPath + File.separator + sharedViewModel.selectedFolder.name);
                ArrayList originalFiles = new ArrayList();
                for (String next2 : arrayList2) {
                    File file = new File(next2);
                    file.length();
                    originalFiles.add(file);
                }
                // The move runs on the IO scheduler and reports back on the main thread, where the
                // callback can touch views.
                Single observable = fileUtils.moveFiles(originalFiles, encryptFolder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                tasks.FileOperationCallback fileOperationCallback = new tasks.FileOperationCallback(this, 0);
                observable.subscribe(fileOperationCallback);
                // The callback is kept in disposables along with the fragment's other
                // subscriptions.
                disposables.add(fileOperationCallback);
                progressDialog.show();
                return;
            }
            // An empty selection only shows a toast and moves nothing.
            showToast(getString(2131951843));
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558511;
    }

    @Override
    public final void initViews() {
        menuItemView.setOnClickListener(new SelectAllClickListener(this));
    }

    @Override
    public final boolean onBackPressed() {
        List<FileItem> list = viewModel.files.getValue();
        // Returning false means the fragment handled back itself. In selection mode the first
        // press only ends selection.
        if (viewModel.selectionMode.getValue().booleanValue()) {
            viewModel.selectionMode.setValue(false);
            return false;
        } else if (list == null || list.size() == 0 || !list.get(0).isBack) {
            return true;
        } else {
            FileViewModel fileViewModel = viewModel;
            String path = list.get(0).path;
            // The back row carries the parent path. Setting currentPath notifies the
            // FileListObserver registered in observeViewModel.
            fileViewModel.currentPath.setValue(path);
            String str = list.get(0).name;
            // A folder named "0" gets a string resource as its title instead of its raw name. The
            // same rule is applied in onFileClick.
            if ("0".equals(str)) {
                str = getString(2131951909);
            }
            setToolbarTitle(str);
            return false;
        }
    }

    @Override
    public final void loadData() {
        // The adapter starts with no rows and is filled later by the observers.
        ArrayList<FileItem> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = selectedPaths;
        AllFileAdapter.Callback callback = new FileCallback() {
            @SuppressLint("RestrictedApi")
            public final void onFileClick(FileItem fileItem, int i) {
                AllFileFragment allFileFragment = AllFileFragment.this;
                boolean z = fileItem.isDirectory;
                // A directory tap outside selection mode navigates and drops the current
                // selection. In selection mode a directory is toggled like a file. A back row is
                // ignored in selection mode.
                if (z && !allFileFragment.viewModel.selectionMode.getValue().booleanValue()) {
                    allFileFragment.selectedPaths.clear();
                    FileViewModel fileViewModel = allFileFragment.viewModel;
                    String path = fileItem.path;
                    fileViewModel.currentPath.setValue(path);
                    String str = fileItem.name;
                    if ("0".equals(str)) {
                        str = allFileFragment.getString(2131951909);
                    }
                    allFileFragment.setToolbarTitle(str);
                } else if (!fileItem.isBack) {
                    // The flag stays true unless the tapped path is already selected. For example,
                    // with [a, b] selected, tapping b clears the flag and b is removed.
                    boolean z2 = true;
                    if (!allFileFragment.selectedPaths.isEmpty()) {
                        Iterator it = allFileFragment.selectedPaths.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (((String) it.next()).equals(fileItem.path)) {
                                z2 = false;
                                break;
                            }
                        }
                    }
                    if (z2) {
                        allFileFragment.selectedPaths.add(fileItem.path);
                    } else {
                        allFileFragment.selectedPaths.remove(fileItem.path);
                    }
                    // The title shows the count as selected over total, for example "2/10", using
                    // the adapter's file count.
                    allFileFragment.mToolbar.setTitle(allFileFragment.selectedPaths.size() + "/" + allFileFragment.adapter.getFileCount());
                    FileViewModel fileViewModel2 = allFileFragment.viewModel;
                    boolean isEmpty = allFileFragment.selectedPaths.isEmpty();
                    // Selection mode is on exactly while at least one path is selected.
                    fileViewModel2.selectionMode.setValue(!isEmpty);
                    // The select-all icon switches on only when every file the adapter counts is
                    // selected.
                    if (allFileFragment.selectedPaths.size() == allFileFragment.adapter.getFileCount()) {
                        allFileFragment.updateSelectAllIcon(true);
                    } else {
                        allFileFragment.updateSelectAllIcon(false);
                    }
                    // Only the tapped row is redrawn to show its new state.
                    allFileFragment.adapter.notifyItemChanged(i);
                }
            }
        };
        AllFileAdapter adapter2 = new AllFileAdapter();
        adapter2.items = arrayList;
        adapter2.listener = callback;
        adapter2.selectedPaths = arrayList2;
        this.adapter = adapter2;
        this.rcvFile.setAdapter(adapter2);
        // viewModel is read here, so observeViewModel must already have run.
        FileViewModel fileViewModel = this.viewModel;
        String path = util.AppConfig.externalRootPath;
        fileViewModel.currentPath.setValue(path);
    }

    @Override
    public final void initDependencies() {
        register(this);
        showToolbar(true);
        setHasOptionsMenu(true);
        // The menu goes into the fragment's own toolbar. The select-all view is looked up
        // afterwards, so the lookup must follow this inflate.
        this.mToolbar.inflateMenu(2131623951);
        setToolbarTitle(getResources().getString(2131951707));
        mToolbar.setNavigationOnClickListener(new navigation.NavigationClickListener(this, 2));
        menuItemView = (ActionMenuItemView) mToolbar.findViewById(2131361911);
        progressDialog = new DialogProgress(getContext(), new listeners.ProgressCancelListener(this, 2));
    }

    @SuppressLint("RestrictedApi")
    public final void updateSelectAllIcon(boolean selectAll) {
        Resources resources = getResources();
        int icon;
        // One drawable marks everything as selected and the other marks a partial selection.
        if (selectAll) {
            icon = 2131231106;
        } else {
            icon = 2131231107;
        }
        Drawable drawable = resources.getDrawable(icon);
        this.menuItemView.setIcon(drawable);
    }

    @Override
    public final void observeViewModel() {
        FragmentActivity activity = getActivity();
        viewModel = new ViewModelProvider(activity).get(FileViewModel.class);
        viewModel.currentPath.observe(getViewLifecycleOwner(), new listeners.FileListObserver(this));
        viewModel.files.observe(getViewLifecycleOwner(), new observers.SelectionObserver(this, 1));
        viewModel.selectionMode.observe(getViewLifecycleOwner(), new ProgressDialogCallback(this));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623939, menu);
        // When hidden files are shown the item offers one string, otherwise the other.
        menu.findItem(2131361914).setTitle(getString(Prefs.preferences.getBoolean("show file hidden", false) ? 2131952304 : 2131952249));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 2131361914) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Flips the hidden-files preference, gives the item the title matching the new state, and
        // reloads the current directory so the list reflects the change.
        boolean z = Prefs.preferences.getBoolean("show file hidden", false);
        menuItem.setTitle(getString(z ? 2131952249 : 2131952304));
        Prefs.putBoolean("show file hidden", !z);
        FileViewModel fileViewModel = viewModel;
        fileViewModel.loadFiles(fileViewModel.currentPath.getValue());
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        showBackButton(true);
    }

    /** The adapter's callback: a row tap is onFileClick; the row listeners reach the fragment through it. */
    public abstract class FileCallback implements AllFileAdapter.Callback {
        /**
         * Captures the enclosing fragment for code that receives only the callback.
         */
        public final AllFileFragment fragment = AllFileFragment.this;

        public abstract void onFileClick(FileItem fileItem, int i);
    }
}
