/*
 * A debounced listener on the exit-full-screen text that passes the clicked view to
 * BrowserDetailsFragment.click, like the other button listeners here.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExitFullScreenClickListener extends DebouncingOnClickListener {
  public final BrowserDetailsFragment fragment;

  public ExitFullScreenClickListener(BrowserDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.click(view);
  }
}
