package com.dorvarex.calculatorvault.gallery.ui.browser;

import com.dorvarex.calculatorvault.gallery.App;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.ConfirmClearCacheDialog;

/**
 * Deletes the WebView database files on confirm. Any exception is swallowed, so confirming never
 * throws.
 */
public final class ClearWebDataCallback implements ConfirmClearCacheDialog.ConfirmClearCacheDialogBuilder.ClearCacheCallback {
  @Override
  public final void onConfirm() {
    try {
      App.getInstance().deleteDatabase("webview.db");
      App.getInstance().deleteDatabase("webviewCache.db");
    } catch (Exception ignored) {
    }
  }
}
