/*
 * A debounced listener on the refresh image bound in BrowserDetailsFragment_ViewBinding; it passes
 * the clicked view to BrowserDetailsFragment.click like the other buttons.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolbarButtonClickListener3 extends DebouncingOnClickListener {
  public final BrowserDetailsFragment fragment;

  public ToolbarButtonClickListener3(BrowserDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.click(view);
  }
}
