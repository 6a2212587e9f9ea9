package com.dorvarex.calculatorvault.gallery.ui.setting;

import com.dorvarex.calculatorvault.gallery.dialog.DialogSelectItem;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

import model.PressUnlockOption;
import util.Prefs;

/**
 * type 0 writes the press-unlock setting on a DisguiseSettingFragment, type 4 the number of wrong entries
 * before an intruder selfie. Any other type writes the
 * screen-off action on a SafeSettingFragment, so the fragment passed in must match the type.
 */
public final class SettingItemSelectHandler implements DialogSelectItem.ItemAdapter.OnItemSelectedListener {

    public final BaseFragment fragment;

    public final int type;

    public SettingItemSelectHandler(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onItemSelected(PressUnlockOption pressUnlockOption) {
        switch (this.type) {
            case 0:
                DisguiseSettingFragment disguiseSettingFragment = (DisguiseSettingFragment) this.fragment;
                // A null option leaves both the stored preference and the visible label unchanged.
                if (pressUnlockOption == null) {
                    return;
                }
                Prefs.putInt("select press unlock", pressUnlockOption.value);
                disguiseSettingFragment.infPressUnlock.setTextSub(pressUnlockOption.title);
                return;
            case 4:
                if (pressUnlockOption != null) {
                    Prefs.putInt("intruder selfie entries", pressUnlockOption.value);
                }
                return;
            default:
                SafeSettingFragment safeSettingFragment = (SafeSettingFragment) this.fragment;
                if (pressUnlockOption == null) {
                    return;
                }
                Prefs.putInt("screen off action", pressUnlockOption.value);
                safeSettingFragment.infScreenOffAction.setTextSub(pressUnlockOption.title);
                return;
        }
    }
}
