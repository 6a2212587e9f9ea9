/*
 * Finds the slide show layout's toolbar and image slider by id, each lookup passing a string that
 * names its field, and stores them in SlideShowFragment's fields; unbind does nothing, so the
 * fields keep their views.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import binding.ButterKnifeUtils;
import butterknife.Unbinder;

import com.dorvarex.calculatorvault.gallery.R;
import com.smarteist.autoimageslider.SliderView;

public class SlideShowFragment_ViewBinding implements Unbinder {
    public SlideShowFragment_ViewBinding(SlideShowFragment mainFragmentImageSlider, View view) {
        super();
        mainFragmentImageSlider.mToolbar = ButterKnifeUtils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);

        mainFragmentImageSlider.mSliderView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.imageSlider, "field 'mSliderView'"), R.id.imageSlider, "field 'mSliderView'", SliderView.class);
    }

    @Override
    public void unbind() {
    }
}
