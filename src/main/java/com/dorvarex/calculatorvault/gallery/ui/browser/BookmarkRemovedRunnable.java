/*
 * An Rx completion action that clears the fragment's bookmark flag and sets the icon drawable that
 * differs from the added case, reaching the fragment through a BookmarkStateHolder.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

public final class BookmarkRemovedRunnable implements io.reactivex.rxjava3.functions.Action {
  public final BookmarkStateHolder holder;

  public BookmarkRemovedRunnable(BookmarkStateHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    BrowserDetailsFragment fragment = holder.fragment;
    fragment.imBookmark.setImageResource(2131231128);
    fragment.isBookmarked = false;
  }
}
