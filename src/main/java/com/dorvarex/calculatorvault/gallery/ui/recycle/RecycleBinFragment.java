/*
 * Lists recycle-bin files in a RecyclerView. A second toolbar, mToolbar, acts as the selection bar
 * with select-all, delete and close controls. loadData builds the adapter and its click callback,
 * then posts a delayed runnable. observeViewModel connects the ViewModel's file list and loading
 * flag to observers. While mToolbar is shown, item taps toggle selection and update the
 * "selected/total" title. Otherwise a tap opens the file. The menu's delete action removes every
 * file in files after confirmation and then reloads. Another menu item enters selection mode.
 */
package com.dorvarex.calculatorvault.gallery.ui.recycle;

import app.model.MediaItem;

import trash.RecycleBinViewModel;

import utils.FileUtils;

import android.content.Context;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.TrashFileAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.ConfirmDeleteDialog;

import listener.NoteNavigationClickListener;

import clicks.ToolbarClickListener;

import trash.DeleteSelectedClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecycleBinFragment extends BaseFragment {
	
	 /**
	  * These three views are assigned by RecycleBinFragment_ViewBinding before initViews uses
	  * them.
	  */
	 @BindView ProgressBar loading;
	 @BindView Toolbar mToolbar;
	 @BindView RecyclerView rcvFile;
	 public TrashFileAdapter adapter;
	public CheckBox checkBoxAll;
	/**
	 * The list the delete-all action walks; it starts empty.
	 */
	public List<MediaItem> files = new ArrayList<>();
	public DialogProgress progressDialog;

	public RecycleBinViewModel viewModel;

	@Override
	public final int getLayoutId() {
		return 2131558522;
	}

	@Override
	public final void initViews() {
		// Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
		// invoked.
		setHasOptionsMenu(true);
		setToolbarTitle(getString(2131952210));
		mToolbar.inflateMenu(2131623950);
		// The title reads selected/total; it stays at 0/0 until the adapter first reports a
		// selection change.
		mToolbar.setTitle("0/0");
		mToolbar.findViewById(2131361907).setOnClickListener(new ToolbarClickListener(this, 1));
		mToolbar.findViewById(2131361870).setOnClickListener(new DeleteSelectedClickListener(this));
		MenuItem itemSelectAll = mToolbar.getMenu().findItem(2131362512);
		// The select-all item gets a custom action view, and the checkbox is looked up inside that
		// view.
		itemSelectAll.setActionView(2131558559);
		checkBoxAll = itemSelectAll.getActionView().findViewById(2131362095);
		checkBoxAll.setOnCheckedChangeListener(new trash.SelectAllCheckedListener(this));
		mToolbar.setNavigationOnClickListener(new NoteNavigationClickListener(this, 2));
		this.progressDialog = new DialogProgress(getContext(), new actions.ScreenAction(this, 3));
	}

	@Override
	public final void loadData() {
		Context context = getContext();

		TrashFileAdapter.TrashClickCallback local = new TrashFileAdapter.TrashClickCallback() {
			// i is the selected count and i2 the total. For example, 3 of 5 gives title "3/5" with
			// the box unchecked, and 5 of 5 checks it. With an empty list, 0 == 0 also checks it.
			public final void onSelectionChanged(int i, int i2) {
				// Selection updates only apply while the selection bar is visible.
				if (RecycleBinFragment.this.mToolbar.isShown()) {
					RecycleBinFragment.this.mToolbar.setTitle(i + "/" + i2);
					CompoundButton compoundButton = RecycleBinFragment.this.checkBoxAll;
					if (compoundButton != null) {
						compoundButton.setChecked(i == i2);
					}
				}
			}

			public final void onItemClick(MediaItem mediaItem, int i) {
				if (RecycleBinFragment.this.mToolbar.isShown()) {
					TrashFileAdapter trashFileAdapter = RecycleBinFragment.this.adapter;
					// selectedItems is a list, so membership uses MediaItem.equals, and a tap on a
					// selected item removes it.
					if (trashFileAdapter.selectedItems.contains(mediaItem)) {
						trashFileAdapter.selectedItems.remove(mediaItem);
					} else {
						trashFileAdapter.selectedItems.add(mediaItem);
					}
					trashFileAdapter.notifyItemChanged(i);
					// adapter.listener is this same callback, so a toggle goes back through
					// onSelectionChanged to refresh the title and checkbox.
					trashFileAdapter.listener.onSelectionChanged(trashFileAdapter.selectedItems.size(), trashFileAdapter.items.size());
					return;
				}
				File file = new File(mediaItem.path);
				try {
					// Outside selection mode the file opens from its path; an IOException is only
					// printed.
					FileUtils.openFile(RecycleBinFragment.this.getContext(), file);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
		this.adapter = new TrashFileAdapter();
		// selectedItems must be non-null before the first tap, because onItemClick reads it
		// directly.
		this.adapter.selectedItems = new ArrayList<>();
		this.adapter.context = context;
		this.adapter.listener = local;
		this.rcvFile.setAdapter(this.adapter);
		// The runnable is posted 400 ms later on the main thread's Handler.
		new Handler().postDelayed(new runnables.DelayedRunnable(this, 1), 400);
	}

	@Override
	public final void observeViewModel() {
		// ViewModelProvider(this) scopes the ViewModel to this fragment, so it outlives view
		// recreation.
		this.viewModel = new ViewModelProvider(this).get(RecycleBinViewModel.class);
		// Observing with the view lifecycle owner removes these observers when the fragment's view
		// is destroyed.
		this.viewModel.trashFiles.observe(getViewLifecycleOwner(), new updates.FragmentObserver(this, 1));
		this.viewModel.loadingState.observe(getViewLifecycleOwner(), new LoadingObserver(this));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Confirms, then deletes every entry in files whatever the selection is, and reloads
			// the list.
			case 2131361870:
				ConfirmDeleteDialog.DeleteCallback deleteTrashFileCallback = new ConfirmDeleteDialog.DeleteCallback();

				 deleteTrashFileCallback.action = new ConfirmDeleteDialog.DeleteCallback.DeleteAction() {
					// Every file the list shows leaves the disk, then the list is read again.
					@Override
					public void onDelete() {
						for (MediaItem mediaItem : files) {
							// File.delete's boolean result is ignored, so a file that cannot be
							// removed fails silently.
							new File(mediaItem.path).delete();
						}
						viewModel.loadTrashFiles();
					}
				};

				ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(getActivity(), 2132018039);
				confirmDeleteDialog.listener = deleteTrashFileCallback;
				confirmDeleteDialog.show();
				return true;
			case 2131361877:
				toggleSelectionMode(true);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * The host toolbar and the selection bar are kept opposite, and the drawer is locked for as
	 * long as selection mode lasts.
	 */
	public final void toggleSelectionMode(boolean isSelectionMode) {
		showToolbar(!isSelectionMode);
		mToolbar.setVisibility(isSelectionMode ? 0 : 8);
		setDrawerLocked(isSelectionMode);
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(2131623947, menu);
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Each start shows the host toolbar again; mToolbar's visibility is left as it was.
		showToolbar(true);
	}
}
