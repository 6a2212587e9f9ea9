/*
 * Sets the slider holder's imItem field to the ImageView with id imItem in the page view, found
 * and cast through ButterKnifeUtils. unbind has no body, so the reference stays set.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.dorvarex.calculatorvault.gallery.R;

public class SlideImageAdapter$SliderAdapterVH_ViewBinding implements Unbinder {
    public SlideImageAdapter$SliderAdapterVH_ViewBinding(SlideImageAdapter.SliderAdapterVH sliderAdapterVH, View view) {
        sliderAdapterVH.imItem = ButterKnifeUtils.findRequiredViewAsType(view, R.id.imItem, "field 'imItem'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
