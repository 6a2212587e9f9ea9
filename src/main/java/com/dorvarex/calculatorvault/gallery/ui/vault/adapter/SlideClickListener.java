/*
 * Forwards a tap on a slider page to the callback held by the holder's adapter. The callback is
 * read at tap time, not when the listener is created.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.SlideShowObserver;

public final class SlideClickListener implements View.OnClickListener {
    public final SlideImageAdapter.SliderAdapterVH holder;

    public SlideClickListener(SlideImageAdapter.SliderAdapterVH holder, int position) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SlideImageAdapter.SlideClickCallback callback = holder.adapter.listener;
        // A null callback makes the tap do nothing. A non-null callback must be a
        // SlideShowObserver, or the cast throws.
        if (callback != null) {
            ((SlideShowObserver) callback).onSliderClick();
        }

    }
}
