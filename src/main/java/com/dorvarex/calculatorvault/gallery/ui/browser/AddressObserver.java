/*
 * Copies the base URL of each BrowserItem emitted by the observed data into the details fragment's
 * address field. Null items and empty URLs are skipped, so the field keeps its current text.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import entity.BrowserItem;

public final class AddressObserver implements Observer {
  public final BrowserDetailsFragment fragment;

  public AddressObserver(BrowserDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    // The cast assumes the observed source only emits BrowserItem values.
    BrowserItem item = (BrowserItem) value;
    if (item != null) {
      String url = item.baseUrl;
      if (!TextUtils.isEmpty(url)) {
        fragment.edtAddress.setText(url);
      }
    }
  }
}
