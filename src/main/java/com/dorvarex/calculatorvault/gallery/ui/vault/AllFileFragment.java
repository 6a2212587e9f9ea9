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
import util.FileUtils;
import util.Prefs;
import viewmodel.FileViewModel;

/**
 * Browses external storage, lets the user pick entries, and encrypts the chosen files into the
 * vault folder.
 */
public class AllFileFragment extends BaseFragment {

    @BindView
    Toolbar mToolbar;
    @BindView
    RecyclerView rcvFile;

    public AllFileAdapter adapter;
    public ActionMenuItemView menuItemView;
    public DialogProgress progressDialog;
    /**
     * The same list instance is handed to the adapter, so rows and this fragment always agree on
     * what is selected.
     */
    public final ArrayList selectedPaths = new ArrayList<>();
    public FileViewModel viewModel;

    @OnClick
    public void click(View view) {
        // Only the encrypt view's id is handled; other ids do nothing.
        if (view.getId() == 2131362067) {
            ArrayList<String> arrayList = selectedPaths;
            if (!arrayList.isEmpty()) {
                ArrayList<String> arrayList2 = new ArrayList<>();
                for (String next : arrayList) {
                    // Each selected entry is expanded through collectFilePaths, and only the
                    // expanded paths are encrypted.
                    arrayList2.addAll(FileViewModel.collectFilePaths(next));
                }
                FileUtils fileUtils = new FileUtils(getContext());
                String str = util.AppConfig.vaultRootPath;
                File encryptFolder = new File(str + File.separator + storage.Folders.vaultFolder);
                ArrayList originalFiles = new ArrayList();
                for (String next2 : arrayList2) {
                    File file = new File(next2);
                    file.length();
                    originalFiles.add(file);
                }
                X7.a_2 disposable = this.disposables;
                // The same callback is subscribed and added to this.disposables. The progress
                // dialog is shown after subscribing.
                W7.f_2 observable = fileUtils.encryptFiles(originalFiles, encryptFolder).d(n8.a_2.b).a(V7.b_2.a());
                tasks.FileOperationCallback fileOperationCallback = new tasks.FileOperationCallback(this, 0);
                observable.b(fileOperationCallback);
                disposable.b(fileOperationCallback);
                progressDialog.show();
                return;
            }
            // With nothing selected the user only gets a toast.
            showToast(getString(2131951843));
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558511;
    }

    @Override
    public final void initViews() {
        bindViews(this);
        menuItemView.setOnClickListener(new SelectAllClickListener(this));
    }

    @Override
    public final boolean onBackPressed() {
        // Back first leaves selection mode. Otherwise it moves up to the path of a leading parent
        // row. It returns true only when there is no parent row to go to.
        List<FileItem> list = viewModel.files.d();
        if (viewModel.selectionMode.d().booleanValue()) {
            viewModel.selectionMode.i(false);
            return false;
        } else if (list == null || list.size() == 0 || !list.get(0).isParent) {
            return true;
        } else {
            FileViewModel fileViewModel = viewModel;
            String path = list.get(0).path;
            fileViewModel.currentPath.i(path);
            String str = list.get(0).name;
            // A folder named "0" gets a string resource as its title instead of the raw name.
            if ("0".equals(str)) {
                str = getString(2131951909);
            }
            setToolbarTitle(str);
            return false;
        }
    }

    @Override
    public final void onInitialLoad() {
        ArrayList<FileItem> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = selectedPaths;
        AllFileAdapter.Callback callback = new AllFileAdapter.Callback() {
            @SuppressLint("RestrictedApi")
            public final void onItemClick(FileItem fileItem, int i) {
                AllFileFragment allFileFragment = AllFileFragment.this;
                boolean z = fileItem.isDirectory;
                // A directory is opened only outside selection mode; in selection mode it is
                // toggled like a file. The parent row is never selectable.
                if (z && !allFileFragment.viewModel.selectionMode.d().booleanValue()) {
                    // Cleared on navigation so the count and select-all state refer to the new
                    // folder.
                    allFileFragment.selectedPaths.clear();
                    FileViewModel fileViewModel = allFileFragment.viewModel;
                    String path = fileItem.path;
                    fileViewModel.currentPath.i(path);
                    String str = fileItem.name;
                    if ("0".equals(str)) {
                        str = allFileFragment.getString(2131951909);
                    }
                    allFileFragment.setToolbarTitle(str);
                } else if (!fileItem.isParent) {
                    boolean z2 = true;
                    // Toggle: a path not yet in the list is added, one already present is removed.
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
                    // Shows selected over total, e.g. 3 of 10 files gives "3/10".
                    allFileFragment.mToolbar.setTitle(allFileFragment.selectedPaths.size() + "/" + allFileFragment.adapter.getFileCount());
                    FileViewModel fileViewModel2 = allFileFragment.viewModel;
                    boolean isEmpty = allFileFragment.selectedPaths.isEmpty();
                    // Selection mode stays on exactly while at least one path is selected.
                    fileViewModel2.selectionMode.i(!isEmpty);
                    if (allFileFragment.selectedPaths.size() == allFileFragment.adapter.getFileCount()) {
                        allFileFragment.updateSelectAllIcon(true);
                    } else {
                        allFileFragment.updateSelectAllIcon(false);
                    }
                    allFileFragment.adapter.notifyItemChanged(i);
                }
            }
        };
        // Starts empty; rows are filled later from viewModel.files.
        AllFileAdapter adapter2 = new AllFileAdapter();
        adapter2.items = arrayList;
        adapter2.listener = callback;
        adapter2.selectedPaths = arrayList2;
        this.adapter = adapter2;
        this.rcvFile.setAdapter(adapter2);
        FileViewModel fileViewModel = this.viewModel;
        String path = util.AppConfig.externalRootPath;
        // Browsing always starts at the external storage root.
        fileViewModel.currentPath.i(path);
    }

    @Override
    public final void setupToolbar() {
        setToolbarVisible(true);
        setHasOptionsMenu(true);
        this.mToolbar.inflateMenu(2131623951);
        setTitleText(getResources().getString(2131951707));
        mToolbar.setNavigationOnClickListener(new navigation.NavigationClickListener(this, 2));
        menuItemView = (ActionMenuItemView) mToolbar.findViewById(2131361911);
        progressDialog = new DialogProgress(getContext(), new listeners.ProgressCancelListener(this, 2));
    }

    @SuppressLint("RestrictedApi")
    public final void updateSelectAllIcon(boolean selectAll) {
        Resources resources = getResources();
        int icon;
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
        // Scoped to the activity, so the current path and selection mode are shared with other
        // fragments of the same activity.
        viewModel = new ViewModelProvider(activity).get(FileViewModel.class);
        viewModel.currentPath.e(getViewLifecycleOwner(), new listeners.FileListObserver(this));
        viewModel.files.e(getViewLifecycleOwner(), new observers.SelectionObserver(this, 1));
        viewModel.selectionMode.e(getViewLifecycleOwner(), new ProgressDialogCallback(this));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623939, menu);
        // The title reflects the current hidden-files preference.
        menu.findItem(2131361914).setTitle(getString(Prefs.preferences.getBoolean("show file hidden", false) ? 2131952304 : 2131952249));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 2131361914) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Flips the preference, swaps the title to the opposite label, and reloads the current
        // folder so the listing follows.
        boolean z = Prefs.preferences.getBoolean("show file hidden", false);
        menuItem.setTitle(getString(z ? 2131952249 : 2131952304));
        Prefs.putBoolean("show file hidden", !z);
        FileViewModel fileViewModel = viewModel;
        fileViewModel.loadFiles(fileViewModel.currentPath.d());
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        showBackButton(true);
    }
}
