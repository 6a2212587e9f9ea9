package com.dorvarex.calculatorvault.gallery.ui.browser;

import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import com.dorvarex.calculatorvault.gallery.App;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.ConfirmClearCacheDialog;

/**
 * Clears the WebView's cookies, cache, storage and form data on confirm. Any exception is
 * swallowed, so confirming never throws.
 */
public final class ClearWebDataCallback implements ConfirmClearCacheDialog.ConfirmClearCacheDialogBuilder.ClearCacheCallback {
  @Override
  public final void onConfirm() {
    try {
      CookieManager.getInstance().removeAllCookies(null);
      new WebView(App.getInstance()).clearCache(true);
      WebStorage.getInstance().deleteAllData();
      WebViewDatabase.getInstance(App.getInstance()).clearFormData();
    } catch (Exception ignored) {
    }
  }
}
