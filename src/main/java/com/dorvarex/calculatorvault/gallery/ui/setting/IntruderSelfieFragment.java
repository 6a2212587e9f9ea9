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

import prefs.AppConfig;
import prefs.Prefs;
import com.dorvarex.calculatorvault.gallery.ui.setting.DisguiseIconSelectHandler;
import task.LoadSelfiesTask;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the intruder selfie files. Its menu can clear them all or open the picker for the
 * selfie-entries setting.
 */
public class IntruderSelfieFragment extends BaseFragment {
    public SelfieAdapter adapter;

    @BindView
    RecyclerView rcvData;

    @BindView
    TextView tvNoData;
    @BindView
    ProgressBar prgLoading;
    /**
     * Holds File objects. The clear action deletes each file, empties this list and only then
     * notifies the adapter.
     */
    public final ArrayList selfieFiles = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return 2131558516;
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void loadData() {
        // Loads the selfies in the background, delivers them on the main thread and shows progress meanwhile.
        X7.a_2 compositeDisposable = this.compositeDisposable;
        LoadSelfiesTask loadSelfiesTask = new LoadSelfiesTask(3);
        h8.f_2 subscribed = new h8.a_2<>(loadSelfiesTask).c(n8.a_2.a);
        W7.j_2 mainScheduler = V7.b_2.a();
        h8.e_2 observed = new h8.e_2<>(subscribed, mainScheduler);
        h8.c_2 withProgressShow = new h8.c_2<>(observed, new ProgressShowHandler(this));
        W7.k_2 single = new h8.b_2<>(withProgressShow, new ProgressHideHandler(this));
        d8.c_2 observer = new d8.c_2<>(new IntruderSelfieCallback(this));
        single.a(observer);
        // Adding the observer to this container lets it be disposed together with the fragment's
        // other subscriptions.
        compositeDisposable.b(observer);
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void setupToolbar() {
        // Without setHasOptionsMenu(true), onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);
        setToolbarTitle(getResources().getString(2131951910));
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void onViewReady() {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623952, menu);
    }

    @Override // androidx.fragment.app.Fragment
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Two menu ids are handled here: one opens the confirm-clear dialog and the other opens
        // the selfie-entries picker. Any other item goes to the superclass.
        if (itemId != 2131361878) {
            if (itemId != 2131361881) {
                return super.onOptionsItemSelected(menuItem);
            }
            DialogSelectItem.Config selectConfig = new DialogSelectItem.Config();
            selectConfig.title = getString(2131951905);
            selectConfig.items = AppConfig.SELFIE_ENTRIES;
            // The default selection is the second entry of SELFIE_ENTRIES, so that array needs at
            // least two items.
            int defaultEntries = selectConfig.items[1].value;
            selectConfig.selectedValue = Prefs.preferences.getInt("intruder selfie entries", defaultEntries);
            selectConfig.listener = new DisguiseIconSelectHandler(4);
            DialogSelectItem dialogSelectItem = new DialogSelectItem(getContext(), 2132018039);
            dialogSelectItem.config = selectConfig;
            dialogSelectItem.show();
            return true;
        }
        ConfirmClearCacheDialog.ConfirmClearCacheDialogBuilder confirmClearCacheDialogBuilder = new ConfirmClearCacheDialog.ConfirmClearCacheDialogBuilder();
        confirmClearCacheDialogBuilder.message = getString(2131951839);
        confirmClearCacheDialogBuilder.listener = new ConfirmClearCacheDialog.ConfirmClearCacheDialogBuilder.OnConfirmListener() {
            @Override
            public final void onConfirm() {
                IntruderSelfieFragment fragment = IntruderSelfieFragment.this;
                ArrayList files = fragment.selfieFiles;
                // Every file in the list gets a delete call. After the loop the list is emptied
                // and the empty-state view replaces the list.
                for (File file : (ArrayList<File>) files) {
                    file.delete();
                }
                files.clear();
                fragment.adapter.notifyDataSetChanged();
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
