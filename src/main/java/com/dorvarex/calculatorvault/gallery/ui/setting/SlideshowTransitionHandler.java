/*
 * Saves the chosen slideshow transition and shows its title on the general-settings row.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import com.dorvarex.calculatorvault.gallery.dialog.DialogSelectItem;

import model.PressUnlockOption;
import util.Prefs;

public final class SlideshowTransitionHandler implements DialogSelectItem.ItemAdapter.OnItemSelectedListener {

    public final GeneralSettingFragment fragment;

    public SlideshowTransitionHandler(GeneralSettingFragment generalSettingFragment) {
        this.fragment = generalSettingFragment;
    }

    @Override
    public final void onItemSelected(PressUnlockOption pressUnlockOption) {
        GeneralSettingFragment generalSettingFragment = this.fragment;
        // A null option leaves both the preference and the row untouched.
        if (pressUnlockOption == null) {
            return;
        }
        // The option's numeric value is what is stored, and its title is only displayed.
        Prefs.putInt("slide show animation", pressUnlockOption.value);
        generalSettingFragment.infSlideshowTransition.setTextSub(pressUnlockOption.title);
    }
}
