/*
 * Wires four MenuItemInformation rows of the disguise settings layout to DisguiseSettingFragment.
 * For each id it looks up the view, casts it into the matching fragment field, keeps it in a field
 * here and attaches a debouncing listener that forwards taps to the fragment's click method. All
 * four listeners end in that same method, so the view passed in is the only thing that
 * distinguishes them.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.Unbinder;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

public class DisguiseSettingFragment_ViewBinding implements Unbinder {
    /**
     * Each holds a row found by the constructor. It is the same object that was cast into the
     * fragment field and given a listener.
     */
    public final View pressUnlockView;
    public final View fingerprintUnlockView;
    public final View fingerprintFailureView;
    public final View changeIconView;

    public DisguiseSettingFragment_ViewBinding(DisguiseSettingFragment disguiseSettingFragment, View view) {
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // missing from the layout. castView throws when the view is not a MenuItemInformation. So
        // the layout must contain all four rows with the right type, or binding fails here rather
        // than on first tap.
        View pressUnlock = butterknife.internal.Utils.findRequiredView(view, R.id.inf_press_unlock, "field 'infPressUnlock' and method 'click'");
        disguiseSettingFragment.infPressUnlock = butterknife.internal.Utils.castView(pressUnlock, R.id.inf_press_unlock, "field 'infPressUnlock'", MenuItemInformation.class);
        pressUnlockView = pressUnlock;
        pressUnlock.setOnClickListener(new DisguiseSettingFragment_ViewBinding$PressUnlockClickListener(disguiseSettingFragment));
        View fingerprintUnlock = butterknife.internal.Utils.findRequiredView(view, R.id.inf_fingerprint_unlock, "field 'infFingerprintUnlock' and method 'click'");
        disguiseSettingFragment.infFingerprintUnlock = butterknife.internal.Utils.castView(fingerprintUnlock, R.id.inf_fingerprint_unlock, "field 'infFingerprintUnlock'", MenuItemInformation.class);
        fingerprintUnlockView = fingerprintUnlock;
        fingerprintUnlock.setOnClickListener(new DisguiseSettingFragment_ViewBinding$FingerprintUnlockClickListener(disguiseSettingFragment));
        View fingerprintFailure = butterknife.internal.Utils.findRequiredView(view, R.id.inf_fingerprint_failure, "field 'infFingerprintFailure' and method 'click'");
        disguiseSettingFragment.infFingerprintFailure = butterknife.internal.Utils.castView(fingerprintFailure, R.id.inf_fingerprint_failure, "field 'infFingerprintFailure'", MenuItemInformation.class);
        fingerprintFailureView = fingerprintFailure;
        fingerprintFailure.setOnClickListener(new DisguiseSettingFragment_ViewBinding$FingerprintFailureClickListener(disguiseSettingFragment));
        View changeIcon = butterknife.internal.Utils.findRequiredView(view, R.id.inf_change_icon, "field 'infChangeIcon' and method 'click'");
        disguiseSettingFragment.infChangeIcon = butterknife.internal.Utils.castView(changeIcon, R.id.inf_change_icon, "field 'infChangeIcon'", MenuItemInformation.class);
        changeIconView = changeIcon;
        changeIcon.setOnClickListener(new DisguiseSettingFragment_ViewBinding$ChangeIconClickListener(disguiseSettingFragment));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
