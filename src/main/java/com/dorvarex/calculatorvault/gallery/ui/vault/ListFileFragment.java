/*
 * Shows a list of files in select mode and moves the selected ones into the currently opened vault
 * folder. The base fragment's hooks build the screen: initViews makes the progress dialog and an
 * empty adapter, observeViewModel subscribes to three LiveData streams of a FolderViewModel, and
 * loadData resets the counter and schedules a load 200 ms later. A tap on the move button turns
 * the selected paths into File objects, runs the move on an I/O thread and delivers the result on
 * the main thread to a FileMoveObserver, while the progress dialog is shown.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import app.dispatch.DispatchingRunnable;

import android.content.Context;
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

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.ItemFileAdapter;

import handlers.FileMoveObserver;
import handlers.FileSelectAllListener;
import listeners.ProgressCancelListener;
import listeners.ToolbarAction;
import app.model.MediaItem;
import callbacks.BrowserObserver;
import util.AppConfig;
import utils.FileUtils;
import viewmodel.FolderViewModel;

import java.io.File;
import java.util.ArrayList;

public class ListFileFragment extends BaseFragment {

  /**
   * Created in initViews; it stays null until then, which onClickMove checks before touching the
   * selection.
   */
  public ItemFileAdapter fileAdapter;

  @BindView
  ProgressBar loading;

  @BindView
  RecyclerView rcv;

  public FolderViewModel viewModel;

  public DialogProgress progressDialog;

  public CheckBox selectAllCheckBox;

  /**
   * Collects the move observers so they can be disposed together.
   */
  public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_list_file;
  }

  @Override
  public final void loadData() {
    setCountText("0/0");
    // The load is deferred by 200 ms through a Handler on the calling thread's looper, so it runs
    // after this method and after the counter reset above.
    new Handler().postDelayed(new DispatchingRunnable(this, 1), 200);
  }

  @Override
  public final void initViews() {
    setHasOptionsMenu(true);
    progressDialog=new DialogProgress(getContext(),new ToolbarAction(this, 7));
    Context context=getContext();
    ArrayList<MediaItem> list=new ArrayList<>();
    ItemFileAdapter.OnItemListener listener=new FileCallback(this) {
    };
    fileAdapter = new ItemFileAdapter();
    // The adapter starts with empty item and selection lists, so onClickMove sees an empty
    // selection until rows are chosen.
    fileAdapter.selectedItems = new ArrayList<>();
    fileAdapter.context  = context;
    fileAdapter.items = list;
    fileAdapter.listener = listener;
    rcv.setAdapter(fileAdapter);
  }

  @Override
  public final void observeViewModel() {
    // Scoped to this fragment, and the observers below are tied to the view's lifecycle, so they
    // stop receiving updates when the view is destroyed.
    viewModel=new ViewModelProvider(this).get(FolderViewModel.class);
    viewModel.fileList.observe(this.getViewLifecycleOwner(), new ProgressCancelListener(this,3));
    viewModel.browserData.observe(this.getViewLifecycleOwner(), new BrowserObserver(this,6));
    viewModel.loadState.observe(this.getViewLifecycleOwner(), new FileLoadObserver(this));
  }


  @OnClick
  public void onClickMove() {
    if (fileAdapter==null) return;
    // With nothing selected only a toast is shown and no move starts.
    if(fileAdapter.selectedItems.isEmpty()){
      Toast.makeText(getContext(), getResources().getString(R.string.select_any),
              Toast.LENGTH_SHORT).show();
    }else{
      FileUtils fileUtils=new FileUtils(getContext());
      ArrayList<File> file=new ArrayList();
      // Destination is the currently opened vault folder
      String filePath=AppConfig.vaultPath + File.separator+ host.currentFolder.name;
      // Each selected entry is cast to MediaItem and its path becomes one File; the list keeps
      // selection order.
      for (int i=0;i<fileAdapter.selectedItems.size();i++)
      {
        File fileTmp= new File(((MediaItem)fileAdapter.selectedItems.get(i)).path);
        long size= fileTmp.length();
        file.add(fileTmp);
      }

      FileMoveObserver observer = new FileMoveObserver(this,1);
      fileUtils.moveFiles(file, new File(filePath))
              .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
              .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(observer);
      disposables.add(observer);
      // The result is posted to the main thread, so no observer callback can run before this call
      // returns and the dialog is showing.
      progressDialog.show();
    }

  }

  @Override
  public final void onCreateOptionsMenu(Menu m, MenuInflater ml) {
    ml.inflate(R.menu.menu_action, m);
    MenuItem itemSelectAll = m.findItem(R.id.item_menu_select_all);
    itemSelectAll.setActionView(R.layout.multi_select_operation);
    // The select-all box lives in the menu item's action view, so it exists only after the menu is
    // inflated.
    selectAllCheckBox = itemSelectAll.getActionView().findViewById(R.id.ckb_select_all);
    selectAllCheckBox
        .setOnCheckedChangeListener(new FileSelectAllListener(this));
  }

  @Override
  public final void onStart() {
    super.onStart();
    setSelectMode(true);
  }

  /** The adapter's listener: leads a row tap back to this screen (select-all box). */
  public static class FileCallback implements ItemFileAdapter.OnItemListener {
    public final ListFileFragment fragment;

    public FileCallback(ListFileFragment fragment) {
      this.fragment = fragment;
    }
  }
}
