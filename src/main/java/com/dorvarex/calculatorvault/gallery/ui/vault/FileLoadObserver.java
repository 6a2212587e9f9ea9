package com.dorvarex.calculatorvault.gallery.ui.vault;

import androidx.lifecycle.Observer;

/** ListFileFragment's loading flag: shows or hides its progress bar (VaultProgressCallback.onChanged). */
public final class FileLoadObserver implements Observer<Object> {
    public final VaultProgressCallback callback;

    public FileLoadObserver(ListFileFragment fragment) {
        this.callback = new VaultProgressCallback(fragment);
    }

    @Override
    public void onChanged(Object value) {
        callback.onChanged(value);
    }
}
