package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import entity.BrowserItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The page's WebViewClient: each page shown goes to the address bar, and the bookmark icon follows
 * whether its URL is stored.
 */
public final class BookmarkStateHolder extends WebViewClient {
    public final BrowserDetailsFragment fragment;

    public BookmarkStateHolder(BrowserDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.viewModel.currentPage.setValue(new BrowserItem(url, view.getTitle(), null));
        fragment.disposables.add(fragment.viewModel.repository.dao.getBrowserByUrl(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookmarkAddedConsumer(this), error -> ((Throwable) error).printStackTrace(), new BookmarkRemovedRunnable(this)));
    }
}
