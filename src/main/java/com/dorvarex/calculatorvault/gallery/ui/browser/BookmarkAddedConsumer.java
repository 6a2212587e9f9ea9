/*
 * An Rx consumer that ignores the emitted value and marks the holder's fragment as bookmarked,
 * setting the same icon drawable that BookmarkAddedRunnable sets.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

public final class BookmarkAddedConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final BookmarkStateHolder holder;

  public BookmarkAddedConsumer(BookmarkStateHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void accept(Object value) {
    BrowserDetailsFragment fragment = holder.fragment;
    fragment.imBookmark.setImageResource(2131231127);
    fragment.isBookmarked = true;
  }
}
