package com.dorvarex.calculatorvault.gallery.ui.browser;

import util.FileUtils2;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

public final class AddressEditorActionListener implements TextView.OnEditorActionListener {
  public final BrowserDetailsFragment fragment;

  public AddressEditorActionListener(BrowserDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // 6 is the IME "done" action
    if (actionId == 6) {
      String address = fragment.edtAddress.getText().toString();
      if (!TextUtils.isEmpty(address)) {
        String url = !address.startsWith("http://") && !address.startsWith("https://") ? "https://".concat(address) : address;
        fragment.mWebView.loadUrl(url);
      }
      FileUtils2.hideKeyboard(fragment.getActivity());
    }
    // Returning false leaves the event unconsumed, so the input method's default handling of the
    // action still runs.
    return false;
  }
}
