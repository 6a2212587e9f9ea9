/*
 * Gives two settings screens their callbacks through one object. onSwitchChanged expects a
 * DisguiseSettingFragment and saves the fingerprint-unlock switch. onItemSelected expects a
 * SafeSettingFragment and saves the temporary-file deletion time. Passing the wrong fragment for
 * the callback in use fails the cast.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import com.dorvarex.calculatorvault.gallery.dialog.DialogSelectItem;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import model.PressUnlockOption;
import util.Prefs;

public final class SafeSettingHandler implements MenuItemInformation.OnMenuItemInfoListener, DialogSelectItem.ItemAdapter.OnItemSelectedListener {

    public final BaseFragment fragment;

    public SafeSettingHandler(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        DisguiseSettingFragment disguiseSettingFragment = (DisguiseSettingFragment) this.fragment;
        Prefs.putBoolean("unlock finger", checked);
        // The fingerprint-failure row stays enabled only while fingerprint unlock is on.
        disguiseSettingFragment.infFingerprintFailure.setItemEnable(checked);
    }

    @Override
    public void onItemSelected(PressUnlockOption option) {
        SafeSettingFragment safeSettingFragment = (SafeSettingFragment) this.fragment;
        // A null option changes neither Prefs nor the row.
        if (option != null) {
            int value = option.value;
            Prefs.putInt("temporary file deletetion time", value);
            // A value of 0 picks one description string and any other value picks the other, so
            // for example 7 and 30 show the same text.
            safeSettingFragment.infTemporaryFile.setDescription(safeSettingFragment.getString(value == 0 ? 2131952312 : 2131952311));
        }
    }
}
