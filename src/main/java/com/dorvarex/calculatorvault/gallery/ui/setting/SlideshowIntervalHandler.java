/*
 * Shows a newly chosen slideshow interval on the general-settings row.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import com.dorvarex.calculatorvault.gallery.dialog.DialogTimeSlideshow;

public final class SlideshowIntervalHandler implements DialogTimeSlideshow.OnIntervalSelectedListener {

    public final GeneralSettingFragment fragment;

    public SlideshowIntervalHandler(GeneralSettingFragment generalSettingFragment) {
        this.fragment = generalSettingFragment;
    }

    @Override
    public final void onIntervalSelected(int i) {
        GeneralSettingFragment generalSettingFragment = this.fragment;
        // The interval is boxed as the only format argument of the string resource. For example, i
        // = 5 fills the placeholder with 5. This handler only updates the text and writes no
        // preference.
        generalSettingFragment.infSlideshowInterval.setTextSub(generalSettingFragment.getString(2131952235, new Object[]{Integer.valueOf(i)}));
    }
}
