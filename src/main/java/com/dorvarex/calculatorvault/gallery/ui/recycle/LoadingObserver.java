/*
 * Shows the recycle bin's ProgressBar while the observed Boolean is true and hides it when the
 * Boolean is false. It does nothing while the fragment's loading view is unbound.
 */
package com.dorvarex.calculatorvault.gallery.ui.recycle;

import android.view.View;

import androidx.lifecycle.Observer;

public final class LoadingObserver implements Observer {

    public final RecycleBinFragment fragment;

    public LoadingObserver(RecycleBinFragment recycleBinFragment) {
        this.fragment = recycleBinFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean isLoading = (Boolean) obj;
        RecycleBinFragment fragment = this.fragment;
        if (fragment.loading != null) {
            View loading;
            int visibility;
            if (isLoading) {
                loading = fragment.loading;
                // 0 is View.VISIBLE; 8 is View.GONE, so a hidden bar also gives up its layout
                // space.
                visibility = 0;
            } else {
                loading = fragment.loading;
                visibility = 8;
            }
            loading.setVisibility(visibility);
        }
    }
}
