/*
 * Lists stored intruder selfies and offers two menu actions: clearing them all, and choosing the
 * "intruder selfie entries" setting. loadData runs LoadSelfiesTask off the main thread with a
 * progress bar around it and hands the result to IntruderSelfieCallback. The clear action deletes
 * every file in selfieFiles and switches the screen to its empty state.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvarex.calculatorvault.gallery.dialog.DialogSelectItem;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.setting.adapter.SelfieAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.ConfirmClearCacheDialog;

import util.AppConfig;
import util.Prefs;
import com.dorvarex.calculatorvault.gallery.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import task.LoadSelfiesTask;

import java.io.File;
import java.util.ArrayList;

public class IntruderSelfieFragment extends BaseFragment {
    /**
     * Null-checked before use in the clear action, since it may not be set yet when the user
     * confirms.
     */
    public SelfieAdapter adapter;

    @BindView(R.id.rcv_data)
    RecyclerView rcvData;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.prg_loading)
    ProgressBar prgLoading;
    /**
     * Raw list that the clear action iterates as File, so adding anything else to it makes that
     * loop throw ClassCastException.
     */
    public final ArrayList selfieFiles = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return 2131558516;
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void loadData() {
        // Loads the selfies in the background, delivers them on the main thread and shows progress meanwhile.
        CompositeDisposable compositeDisposable = this.disposables;
        LoadSelfiesTask loadSelfiesTask = new LoadSelfiesTask(3);
        // doFinally runs after success, error or disposal, so the progress bar is hidden in every
        // outcome. Adding the disposable to disposables lets the load be cancelled along with the
        // fragment's other subscriptions.
        Disposable observer = Single.fromCallable(loadSelfiesTask).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ProgressShowHandler(this))
                .doFinally(new ProgressHideHandler(this))
                .subscribe(new IntruderSelfieCallback(this));
        compositeDisposable.add(observer);
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void initViews() {
        // Without this call Android never invokes onCreateOptionsMenu, and the menu holding the
        // clear and entries actions would not appear.
        setHasOptionsMenu(true);
        setToolbarTitle(getResources().getString(2131951910));
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void initDependencies() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623952, menu);
    }

    @Override // androidx.fragment.app.Fragment
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The first id opens the clear confirmation and the second opens the entries picker. Any
        // other item goes to the superclass.
        if (itemId != 2131361878) {
            if (itemId != 2131361881) {
                return super.onOptionsItemSelected(menuItem);
            }
            DialogSelectItem.Config selectConfig = new DialogSelectItem.Config();
            selectConfig.title = getString(2131951905);
            selectConfig.items = AppConfig.intruderEntryOptions;
            // The default is the value of the second option, so intruderEntryOptions needs at
            // least two entries.
            int defaultEntries = selectConfig.items[1].value;
            selectConfig.selectedValue = Prefs.preferences.getInt("intruder selfie entries", defaultEntries);
            selectConfig.listener = new SettingItemSelectHandler(this, 4);
            DialogSelectItem dialogSelectItem = new DialogSelectItem(getContext(), 2132018039);
            dialogSelectItem.config = selectConfig;
            dialogSelectItem.show();
            return true;
        }
        ConfirmClearCacheDialog.ConfirmClearCacheDialogBuilder confirmClearCacheDialogBuilder = new ConfirmClearCacheDialog.ConfirmClearCacheDialogBuilder();
        confirmClearCacheDialogBuilder.message = getString(2131951839);
        confirmClearCacheDialogBuilder.callback = new ConfirmClearCacheDialog.ConfirmClearCacheDialogBuilder.ClearCacheCallback() {
            @Override
            public final void onConfirm() {
                IntruderSelfieFragment fragment = IntruderSelfieFragment.this;
                ArrayList files = fragment.selfieFiles;
                // File.delete reports failure by returning false rather than throwing, so the loop
                // always reaches every file.
                for (File file : (ArrayList<File>) files) {
                    file.delete();
                }
                // Cleared after the loop rather than inside it, because removing from the list
                // during the for-each would throw ConcurrentModificationException.
                files.clear();
                if (fragment.adapter != null) fragment.adapter.notifyDataSetChanged();
                // Switches to the empty state directly instead of reloading the list.
                fragment.tvNoData.setVisibility(View.VISIBLE);
                fragment.rcvData.setVisibility(View.GONE);
            }
        };
        ConfirmClearCacheDialog confirmClearCacheDialog = new ConfirmClearCacheDialog(getActivity(), 2132018039);
        confirmClearCacheDialog.builder = confirmClearCacheDialogBuilder;
        confirmClearCacheDialog.show();
        return true;
    }
}
