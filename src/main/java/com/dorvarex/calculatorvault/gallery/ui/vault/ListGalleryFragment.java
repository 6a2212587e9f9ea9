/*
 * Shows the gallery list in select mode and moves the selected media into the currently opened
 * vault folder. The base fragment's hooks set it up: initViews makes the progress dialog,
 * observeViewModel subscribes to the gallery list, gallery data and load state of a
 * FolderViewModel, and loadData schedules a load 200 ms later. onClickMove checks the selection
 * and the open folder, then runs the move on an I/O thread and hands the result to a
 * GalleryMoveObserver on the main thread while the progress dialog shows.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import app.dispatch.DispatchingRunnable;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;
import butterknife.OnClick;

import callbacks.ProgressDialogCallback;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.ItemGalleryAdapter;

import handlers.GalleryMoveObserver;
import handlers.GallerySelectAllListener;
import app.model.MediaItem;
import util.AppConfig;
import utils.FileUtils;
import viewmodel.FolderViewModel;

import java.io.File;
import java.util.ArrayList;

public class ListGalleryFragment extends BaseFragment{
     public ItemGalleryAdapter galleryAdapter;

    @BindView
    ProgressBar loading;

    @BindView
    RecyclerView rcv;

      public FolderViewModel viewModel;

    public DialogProgress progressDialog;

    public CheckBox selectAllCheckBox;

    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_gallery;
    }

    @Override
    public final void loadData() {
        // The load is deferred by 200 ms through a Handler on the calling thread's looper.
        new Handler().postDelayed(new DispatchingRunnable(this,2), 200);
    }

    @Override
    public final void initViews() {
        setHasOptionsMenu(true);
        progressDialog=new DialogProgress(getContext(),new ProgressDialogCallback(this,9));
    }

    @Override
    public final void observeViewModel() {
        viewModel=new ViewModelProvider(this).get(FolderViewModel.class);
        viewModel.galleryList.observe(this.getViewLifecycleOwner(),new GalleryListObserver(this,0));
        viewModel.galleryData.observe(this.getViewLifecycleOwner(), new GalleryObserver(this,0));
        viewModel.loadState.observe(this.getViewLifecycleOwner(), new VaultLoadObserver(this,0));
    }

    @OnClick
    public void onClickMove() {
        // An empty selection only shows a toast; no folder check or move follows.
        if(galleryAdapter.selectedItems.isEmpty()){
            Toast.makeText(getContext(), getResources().getString(R.string.select_any),
                    Toast.LENGTH_SHORT).show();
        }else{
            // A destination folder has to be open before moving
            if(host.currentFolder==null){
                Toast.makeText(getContext(), getResources().getString(R.string.select_other_file),
                        Toast.LENGTH_SHORT).show();
            }else{
                FileUtils fileUtils=new FileUtils(getContext());
                ArrayList<File> file=new ArrayList();
                // For a vault path /v and an open folder named Photos, the destination is
                // /v/Photos.
                String filePath= AppConfig.vaultPath + File.separator+ host.currentFolder.name;
                for (int i = 0; i< galleryAdapter.selectedItems.size(); i++)
                {
                    File fileTmp= new File(((MediaItem) galleryAdapter.selectedItems.get(i)).path);
                    long size= fileTmp.length();
                    file.add(fileTmp);
                }
                // The observer is added to disposables after subscribing, so it can be disposed
                // together with any other pending moves.
                GalleryMoveObserver observer = new GalleryMoveObserver(this, 0);
                fileUtils.moveFiles(file, new File(filePath))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(observer);
                disposables.add(observer);
                // Shown after subscribing; results come through the main looper, so the dialog is
                // up before any callback.
                progressDialog.show();
                 }
        }
    }
    @Override
    public final void onCreateOptionsMenu(Menu m, MenuInflater ml) {
        ml.inflate(R.menu.menu_action, m);
        MenuItem itemSelectAll = m.findItem(R.id.item_menu_select_all);
        itemSelectAll.setActionView(R.layout.multi_select_operation);
        // The select-all box exists only once the menu is inflated, so selectAllCheckBox is null
        // before this runs.
        selectAllCheckBox = itemSelectAll.getActionView().findViewById(R.id.ckb_select_all);
        selectAllCheckBox
                .setOnCheckedChangeListener(new GallerySelectAllListener(this));
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Marks the screen active and turns on select mode each time the fragment starts.
        setScreenActive(true);
        setSelectMode(true);
    }
}
