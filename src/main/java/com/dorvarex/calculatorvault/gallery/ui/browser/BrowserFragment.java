/*
 * Lists saved browser entries in a filterable RecyclerView and opens the chosen entry in
 * BrowserDetailsFragment. observeViewModel creates the BrowserViewModel and observes all browsers
 * from its DAO. loadData uses that view model, so observeViewModel has to run first. The first
 * time this tab opens, loadData seeds four default search engines, then builds the adapter over
 * viewModel.browsers. The options menu either opens a confirmation dialog that clears web data or
 * shows a search view. Text typed in the search view drives the adapter's filter, and closing the
 * view or pressing back hides it again.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callbacks.BrowserObserver;
import callback.InsertCallback;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.browser.adapter.BrowserAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.ConfirmClearCacheDialog;
import com.dorvarex.calculatorvault.gallery.widget.SearchViewComponent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import entity.BrowserItem;
import util.Prefs;
import viewmodel.BrowserViewModel;

import java.util.ArrayList;

public class BrowserFragment extends BaseFragment {
  @BindView(R.id.searchView)
  SearchViewComponent mSearchViewComponent;

  @BindView(R.id.rcvBrowser)
  RecyclerView rcvBrowser;

  public BrowserViewModel viewModel;

  public BrowserAdapter adapter;

  public BrowserFragment() {
  }

  @Override
  public final int getLayoutId() {
    return 2131558512;
  }

  /**
   * While the search view is showing, back only closes it and returns false; otherwise it returns
   * true.
   */
  @Override
  public final boolean onBackPressed() {
    if (mSearchViewComponent.isShown()) {
      toggleSearchView(false);
      return false;
    }
    return true;
  }

  @Override
  public final void setupListeners() {
    register(this);
    mSearchViewComponent.setmSearchViewListener(new SearchViewComponent.SearchListener() {
          @Override
          public final void onSearchTextChanged(String text) {
            // Filter.filter runs asynchronously, so the list updates after the text change rather
            // than during it.
            adapter.getFilter().filter(text);
          }

          @Override
          public final void onClose() {
            BrowserFragment.this.toggleSearchView(false);
          }
        });
  }

  @Override
  public final void loadData() {
    // The flag defaults to true, so a fresh install seeds the list once. It is cleared before the
    // insert runs, so seeding is attempted only once even if the insert fails.
    boolean isFirstTimeOpen = Prefs.preferences.getBoolean("first open tab browser", true);
    if (isFirstTimeOpen) {
      Prefs.putBoolean("first open tab browser", false);
      // Each entry is built from a URL, a string resource and the resource name of a drawable,
      // stored as a name rather than an int id.
      ArrayList<BrowserItem> defaultBrowsers = new ArrayList<>();
      defaultBrowsers.add(new BrowserItem("https://www.google.com/", getString(2131951887), getResources().getResourceName(2131231081)));
      defaultBrowsers.add(new BrowserItem("https://duckduckgo.com/", getString(2131951836), getResources().getResourceName(2131231267)));
      defaultBrowsers.add(new BrowserItem("https://www.searchencrypt.com/", getString(2131952233), getResources().getResourceName(2131231270)));
      defaultBrowsers.add(new BrowserItem("https://www.qwant.com/", getString(2131952199), getResources().getResourceName(2131231269)));
      // The insert runs on the io scheduler and reports on the main thread, and its disposable is
      // added to disposables.
      disposables.add(viewModel.repository.dao.insertBrowsers(defaultBrowsers).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).subscribe(new InsertCallback(0)));
    }
    // items and filteredItems both start as this same list object, so changes made to
    // viewModel.browsers show through both fields.
    ArrayList<BrowserItem> browsers = viewModel.browsers;
    BrowserAdapter.OnBrowserClickListener listener = new BrowserAdapter.OnBrowserClickListener() {
        @Override
        public final void onBrowserItemClick(BrowserItem item) {
          // Only this instance's arguments are passed to navigate; the instance itself is not used
          // afterwards.
          BrowserDetailsFragment fragment = BrowserDetailsFragment.newInstance(item);
          BrowserFragment.this.navigate(R.id.action_browserFragment_to_browserDetailsFragment, fragment.getArguments());
        }
      };
    BrowserAdapter browserAdapter = new BrowserAdapter();
    browserAdapter.items = browsers;
    browserAdapter.filteredItems = browsers;
    browserAdapter.listener = listener;
    adapter = browserAdapter;
    rcvBrowser.setAdapter(browserAdapter);
  }

  @Override
  public final void initViews() {
    // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called for this
    // fragment.
    setHasOptionsMenu(true);
    setToolbarTitle(getString(2131951980));
  }

  @Override
  public final void observeViewModel() {
    // The model is scoped to this fragment, so it survives configuration changes but not the
    // fragment's removal.
    viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
    // Using the view lifecycle owner stops updates once the view is destroyed, even if the
    // fragment object lives on.
    viewModel.repository.dao.getAllBrowsers().observe(getViewLifecycleOwner(), new BrowserObserver(this, 0));
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(2131623944, menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    // The dialog's callback, ClearWebDataCallback, clears cookies, cache, web storage and form
    // data, ignoring any exception.
    case 2131361867:
      ConfirmClearCacheDialog.ConfirmClearCacheDialogBuilder builder = new ConfirmClearCacheDialog.ConfirmClearCacheDialogBuilder();
      builder.message = getString(2131951781);
      builder.callback = new ClearWebDataCallback();
      ConfirmClearCacheDialog dialog = new ConfirmClearCacheDialog(getActivity(), 2132018039);
      dialog.builder = builder;
      dialog.show();
      return true;
    case 2131361910:
      toggleSearchView(true);
      return true;
    default:
      // Any other menu id falls through to the default handling.
      return super.onOptionsItemSelected(item);
    }
  }

  public final void toggleSearchView(boolean isVisible) {
    // Showing search hides the toolbar, switches the navigation icon and locks the drawer; hiding
    // reverses each of these.
    mSearchViewComponent.setVisibility((isVisible)? View.VISIBLE : View.GONE);
    showToolbar(!isVisible);
    setNavigationIcon((isVisible)? 2131231097 : 2131231098);
    setDrawerLocked(isVisible);
    if (isVisible) {
      Activity activity = getActivity();
      if (activity != null && activity.getWindow() != null) {
        // Force the soft keyboard open for typing the query
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (inputMethodManager != null) {
          inputMethodManager.toggleSoftInput(2, 0);
        }
      }
      // The early return keeps the query while search is open, so only closing clears it and the
      // next opening starts empty.
      return;
    }
    mSearchViewComponent.setEdtSearch("");
  }
}
