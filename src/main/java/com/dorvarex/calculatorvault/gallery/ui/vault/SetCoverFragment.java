/*
 * Lets the user pick a file whose path becomes the cover of the current vault folder. loadData
 * copies the host's open folder into the ViewModel, schedules a load 400 ms later and installs an
 * adapter whose item tap unchecks the switch, toggles the item and saves its path as the cover.
 * The switch gets touch and checked listeners in initDependencies, and setScreenActive follows
 * onStart and onStop.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.os.Handler;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FileAdapter;

import handlers.CoverSwitchCheckedListener;
import handlers.CoverSwitchTouchListener;
import app.model.MediaItem;
import tasks.DelayedLoadTask;
import utils.FileUtils;
import viewmodel.FolderViewModel;

import java.util.ArrayList;

public class SetCoverFragment extends BaseFragment {

  public FileAdapter fileAdapter;

  @BindView
  RecyclerView rcvImage;

  @BindView
  SwitchCompat swCheck;

  public final ArrayList<MediaItem> selectedItems = new ArrayList<>();

  public FolderViewModel viewModel;

  public Boolean coverSelected = false;

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_set_cover;
  }

  @Override
  public final void loadData() {
    // Reads viewModel, which observeViewModel assigns, so that hook has to run first.
    viewModel.currentFolder = host.currentFolder;
    // The task is posted before fileAdapter is set below, but it runs on this thread's looper
    // after loadData returns, so the adapter is in place by then.
    new Handler()
        .postDelayed(new DelayedLoadTask(this,3),
            400);
    fileAdapter =
        new FileAdapter(
            getContext(),
            false,
            new FileAdapter.SelectionListener() {
              @Override
              public final void onItemClick(MediaItem item, int position) {
                swCheck.setChecked(false);
                fileAdapter.toggleSelection(item, position);
                String path;
                // Images and videos use the item's own path; any other item is resolved to a path
                // through its id.
                if (item.isImage() || item.isVideo()) {
                  path = item.path;
                } else {
                  path = FileUtils.getPathById(item.id);
                }
                FileUtils.setFolderCover(host.currentFolder.name, path);
              }

              @Override
              public final void onSelectionReset() {
              }

              @Override
              public final void onSelectionCountChanged(int selectedItemCount) {


              }
            });
    rcvImage.setAdapter(this.fileAdapter);
  }


  @Override
  public final void initDependencies() {
    register(this);
    swCheck.setOnTouchListener(new CoverSwitchTouchListener(this));
    swCheck.setOnCheckedChangeListener(new CoverSwitchCheckedListener(this));
  }

  @Override
  public final void initViews() {
  }

  @Override
  public final void observeViewModel() {
    viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
    viewModel.folderFiles.observe(
        this.getViewLifecycleOwner(),
        new FragmentObserver(this, 2));
  }

  @Override
  public final void onStart() {
    super.onStart();
    setScreenActive(true);
  }

  @Override
  public final void onStop() {
    super.onStop();
    setScreenActive(false);
  }
}
