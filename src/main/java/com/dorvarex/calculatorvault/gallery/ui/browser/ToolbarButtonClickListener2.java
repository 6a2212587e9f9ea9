/*
 * A debounced listener on the second id-only button bound in BrowserDetailsFragment_ViewBinding;
 * it passes the clicked view to BrowserDetailsFragment.click.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToolbarButtonClickListener2 extends DebouncingOnClickListener {
  public final BrowserDetailsFragment fragment;

  public ToolbarButtonClickListener2(BrowserDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.click(view);
  }
}
