/*
 * Refreshes the slideshow's slider adapter and moves it to the fragment's currentIndex when run.
 * The index is read at run time rather than at construction, and nothing happens if the slider has
 * no adapter yet.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import com.smarteist.autoimageslider.SliderView;

public final class SlideShowSliderRunnable implements Runnable {

    public final SlideShowFragment fragment;

    public SlideShowSliderRunnable(SlideShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SliderView sliderView = this.fragment.mSliderView;
        Integer currentIndex = Integer.valueOf(this.fragment.currentIndex);
        if (sliderView.getSliderAdapter() != null) {
            sliderView.getSliderAdapter().notifyDataSetChanged();
            sliderView.setCurrentPagePosition(currentIndex.intValue());
        }
    }
}
