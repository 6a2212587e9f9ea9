/*
 * An Rx completion action that sets the bookmarked icon, sets the fragment's bookmark flag and
 * then shows a toast from a string resource; it reaches the fragment directly rather than through
 * a holder.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

public final class BookmarkAddedRunnable implements io.reactivex.rxjava3.functions.Action {
  public final BrowserDetailsFragment fragment;

  public BookmarkAddedRunnable(BrowserDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.imBookmark.setImageResource(2131231127);
    fragment.isBookmarked = true;
    fragment.showToast(fragment.getString(2131951646));
  }
}
