/*
 * Binds BrowserDetailsFragment's WebView, progress bar, address field, buttons and the two bars by
 * id from the inflated layout. Each required lookup throws when its id is absent, and the error
 * names the field or method being bound. The previous, next, bookmark and exit-full-screen
 * buttons, along with three id-only buttons, each get a debouncing listener that forwards to the
 * fragment's click method. The binding keeps these button views in its own fields. The binding
 * must run before the fragment reads mWebView, edtAddress or any other bound field, because those
 * fields stay null until then.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvarex.calculatorvault.gallery.R;

public class BrowserDetailsFragment_ViewBinding implements Unbinder {
  public BrowserDetailsFragment_ViewBinding(BrowserDetailsFragment target, View source) {
    // findRequiredViewAsType does the lookup and the cast in one call, like the findRequiredView
    // and castView pairs below.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'"), R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.edtAddress = Utils.castView(Utils.findRequiredView(source, R.id.edtAddress, "field 'edtAddress'"), R.id.edtAddress, "field 'edtAddress'", EditText.class);
    // One local is reused for every clickable view, so each cast, stored field and listener must
    // use it before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.imPrevious, "field 'imPrevious' and method 'click'");
    target.imPrevious = Utils.castView(view, R.id.imPrevious, "field 'imPrevious'", ImageView.class);
    previousView = view;
    view.setOnClickListener(new PreviousClickListener(target));
    view = Utils.findRequiredView(source, R.id.imNext, "field 'imNext' and method 'click'");
    target.imNext = Utils.castView(view, R.id.imNext, "field 'imNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new NextClickListener(target));
    view = Utils.findRequiredView(source, R.id.imBookmark, "field 'imBookmark' and method 'click'");
    target.imBookmark = Utils.castView(view, R.id.imBookmark, "field 'imBookmark'", ImageView.class);
    bookmarkView = view;
    view.setOnClickListener(new BookmarkClickListener(target));
    view = Utils.findRequiredView(source, R.id.tvExitFullscreen, "field 'tvExitFullScreen' and method 'click'");
    target.tvExitFullScreen = Utils.castView(view, R.id.tvExitFullscreen, "field 'tvExitFullScreen'", TextView.class);
    exitFullScreenView = view;
    view.setOnClickListener(new ExitFullScreenClickListener(target));
    // These two bars are kept as plain View, since the animator callbacks in this package only
    // change their visibility.
    target.llControl = Utils.findRequiredView(source, R.id.llControl, "field 'llControl'");
    target.llToolbar = Utils.findRequiredView(source, R.id.llToolbar, "field 'llToolbar'");
    // These three views get a listener but no fragment field, so click sees them only through its
    // view argument.
    view = Utils.findRequiredView(source, 2131362329, "method 'click'");
    firstButtonView = view;
    view.setOnClickListener(new ToolbarButtonClickListener(target));
    view = Utils.findRequiredView(source, 2131362332, "method 'click'");
    secondButtonView = view;
    view.setOnClickListener(new ToolbarButtonClickListener2(target));
    view = Utils.findRequiredView(source, R.id.imRefresh, "method 'click'");
    thirdButtonView = view;
    view.setOnClickListener(new ToolbarButtonClickListener3(target));
  }

  public final View previousView;

  public final View nextView;

  public final View bookmarkView;

  public final View exitFullScreenView;

  public final View firstButtonView;

  public final View secondButtonView;

  public final View thirdButtonView;

  @Override
  public void unbind() {
  }
}
