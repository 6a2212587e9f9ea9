/*
 * A debounced listener on the first id-only button bound in BrowserDetailsFragment_ViewBinding; it
 * passes the clicked view to BrowserDetailsFragment.click.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolbarButtonClickListener extends DebouncingOnClickListener {
  public final BrowserDetailsFragment fragment;

  public ToolbarButtonClickListener(BrowserDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.click(view);
  }
}
