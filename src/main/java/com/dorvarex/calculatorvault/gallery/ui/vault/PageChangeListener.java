/*
 * Serves two hosts. As a slider page listener it keeps a SlideShowFragment's title, currentIndex
 * and autoplay in step with the shown page. As a LiveData observer it shows or hides an
 * AddGalleryFragment's loading view from a Boolean, so the role used decides the host's class.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import util.AppConfig;
import util.Prefs;

import java.util.Random;

public final class PageChangeListener implements Observer, SliderView.OnSliderPageListener {

    public final BaseFragment fragment;

    public PageChangeListener(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSliderPageChanged(int position) {
        SlideShowFragment slideShow = (SlideShowFragment) fragment;
        slideShow.updateTitle(position + 1);
        slideShow.currentIndex = position;
        // Reaching the last page while the toolbar is hidden stops autoplay; with four items that
        // is position 3.
        if (position == slideShow.items.size() - 1 && !slideShow.mToolbar.isShown()) {
            slideShow.setAutoPlay(false);
        }
        // With random play on, each page change picks a random AppConfig.animations entry and
        // indexes SliderAnimations with its value.
        if (Prefs.preferences.getBoolean("slide show random play", false)) {
            Random r = new Random();
            slideShow.mSliderView.setSliderTransformAnimation(SliderAnimations.values()[AppConfig.animations[r.nextInt(AppConfig.animations.length)].value]);
        }
    }


    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        if (((AddGalleryFragment) fragment).loading != null) {
            ((AddGalleryFragment) fragment).loading.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }
}
