/*
 * A debounced listener on the bookmark icon that passes the clicked view to
 * BrowserDetailsFragment.click, the method every button listener in this package calls.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BookmarkClickListener extends DebouncingOnClickListener {
  public final BrowserDetailsFragment fragment;

  public BookmarkClickListener(BrowserDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.click(view);
  }
}
