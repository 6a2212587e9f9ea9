/*
 * Binds BrowserFragment's RecyclerView and search view by id from the inflated layout. Each
 * required lookup throws if its id is missing, so a layout without these views fails at bind time
 * rather than on first use.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.widget.SearchViewComponent;

public class BrowserFragment_ViewBinding implements Unbinder {
  public BrowserFragment_ViewBinding(BrowserFragment target, View source) {
    target.rcvBrowser = Utils.findRequiredViewAsType(source, R.id.rcvBrowser, "field 'rcvBrowser'", RecyclerView.class);
    target.mSearchViewComponent = Utils.castView(Utils.findRequiredView(source, R.id.searchView, "field 'mSearchViewComponent'"), R.id.searchView, "field 'mSearchViewComponent'", SearchViewComponent.class);
  }

  @Override
  public void unbind() {
  }
}
