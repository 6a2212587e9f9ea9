/*
 * Shows one web page in a WebView loaded from the BrowserItem passed to newInstance, with a
 * progress bar and a bookmark toggle. BookmarkStateHolder, set as the WebViewClient, writes each
 * finished page to viewModel.currentPage, which AddressObserver watches. It also looks up that
 * page's URL in the bookmark table. The bookmark button then deletes or inserts the current page
 * through the same dao, and BookmarkRemovedRunnable or BookmarkAddedRunnable runs on the main
 * thread afterwards. onPageFinished reads viewModel, which observeViewModel assigns, so no page
 * may finish before that call.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Random;

import entity.BrowserItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import viewmodel.BrowserViewModel;

/**
 * Shows one page: address bar, back, forward, refresh, bookmark, close and full screen. Pages keep
 * no cache or form data.
 */
public class BrowserDetailsFragment extends BaseFragment {
    WebView mWebView;
    ProgressBar mProgressBar;
    EditText edtAddress;
    ImageView imPrevious;
    ImageView imNext;
    ImageView imBookmark;
    TextView tvExitFullScreen;
    View llControl;
    View llToolbar;

    /**
     * Chooses what the bookmark button does: true deletes the current page's row, false inserts
     * one.
     */
    public boolean isBookmarked;
    public BrowserItem browserItem;
    public BrowserViewModel viewModel;
    public BookmarkStateHolder bookmarkStateHolder;

    /**
     * The item travels as a Serializable under "browser item"; initViews reads it back with the
     * same key.
     */
    public static BrowserDetailsFragment newInstance(BrowserItem item) {
        BrowserDetailsFragment fragment = new BrowserDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("browser item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser_details;
    }

    @Override
    public void initViews() {
        // requireArguments throws if the fragment has no arguments, so it must be created through
        // newInstance.
        browserItem = (BrowserItem) requireArguments().getSerializable("browser item");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSaveFormData(false);
        // Kept in a field so that click can pass the same holder to BookmarkRemovedRunnable after
        // a delete.
        bookmarkStateHolder = new BookmarkStateHolder(this);
        mWebView.setWebViewClient(bookmarkStateHolder);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar shows only while loading is under 100 percent: 40 shows it, 100 hides
                // it.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        edtAddress.setOnEditorActionListener(new AddressEditorActionListener(this));
    }

    @Override
    public void observeViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment; observing with the view
        // lifecycle owner stops address updates once the view is destroyed.
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        viewModel.currentPage.observe(getViewLifecycleOwner(), new AddressObserver(this));
    }

    @Override
    public void loadData() {
        // Only the first page is loaded here; every later page arrives through link navigation and
        // passes through bookmarkStateHolder.
        mWebView.loadUrl(browserItem.baseUrl);
    }

    @Override
    public void setupListeners() {
        register(this);
    }

    /** Back goes through the page history first. */
    @Override
    public boolean onBackPressed() {
        // Returns false after stepping back in page history, and true only when the WebView has no
        // history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return false;
        }
        return true;
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.imPrevious) {
            if (mWebView.canGoBack()) mWebView.goBack();
        } else if (id == R.id.imNext) {
            if (mWebView.canGoForward()) mWebView.goForward();
        } else if (id == R.id.imRefresh) {
            mWebView.reload();
        } else if (id == R.id.imClose) {
            goBack();
        } else if (id == R.id.imFullScreen) {
            setFullScreen(true);
        } else if (id == R.id.tvExitFullscreen) {
            setFullScreen(false);
        } else if (id == R.id.imBookmark) {
            // The item is built from the WebView's current URL and title, not from browserItem, so
            // the bookmark follows navigation.
            BrowserItem page = new BrowserItem(mWebView.getUrl(), mWebView.getTitle(), null);
            // Otherwise the page gets an opaque random colour: OR with 0xFF000000 fixes the alpha,
            // and nextInt(0xFFFFFF) yields 0 to 0xFFFFFE, so 0x3A7F21 becomes 0xFF3A7F21.
            if (isBookmarked) {
                disposables.add(viewModel.repository.dao.deleteBrowser(page).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BookmarkRemovedRunnable(bookmarkStateHolder)));
            } else {
                // Without an icon the tile shows the title's first letter on this colour.
                page.color = 0xFF000000 | new Random().nextInt(0xFFFFFF);
                // insertBrowsers takes a list, so the single page is wrapped in a one-element
                // list.
                ArrayList<BrowserItem> pages = new ArrayList<>();
                pages.add(page);
                disposables.add(viewModel.repository.dao.insertBrowsers(pages).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BookmarkAddedRunnable(this)));
            }
        }
    }

    /** Slides the address bar and the controls out (hidden) or back in. */
    public void setFullScreen(boolean hidden) {
        // Both slides last 300 ms. The toolbar leaves upward and returns downward, while the
        // controls leave downward and return upward. Each callback receives the hidden flag.
        YoYo.with(hidden ? Techniques.SlideOutUp : Techniques.SlideInDown).duration(300L)
                .onStart(new ShowToolbarAnimatorCallback(this, hidden))
                .onEnd(new HideToolbarAnimatorCallback(this, hidden)).playOn(llToolbar);
        YoYo.with(hidden ? Techniques.SlideOutDown : Techniques.SlideInUp).duration(300L)
                .onStart(new ShowControlAnimatorCallback(this, hidden))
                .onEnd(new HideControlAnimatorCallback(this, hidden)).playOn(llControl);
        // The exit label switches at once and does not wait for the animations.
        tvExitFullScreen.setVisibility(hidden ? View.VISIBLE : View.GONE);
    }
}
