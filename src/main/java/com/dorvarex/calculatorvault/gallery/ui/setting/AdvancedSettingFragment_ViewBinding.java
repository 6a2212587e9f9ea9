/*
 * Binds AdvancedSettingFragment's two setting rows to its fields by id and routes clicks on the
 * intruder selfie row to the fragment's click method. Utils.findRequiredView throws when an id is
 * absent, naming the field or method from the description string.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

public class AdvancedSettingFragment_ViewBinding implements Unbinder {
    public final View intruderSelfieView;

    public AdvancedSettingFragment_ViewBinding(AdvancedSettingFragment fragment, View view) {
        fragment.infProhibitScreenshort = Utils.findRequiredViewAsType(view, R.id.inf_prohibit_screenshort, "field 'infProhibitScreenshort'", MenuItemInformation.class);
        // The intruder selfie row is looked up once and serves as both the fragment field and the
        // click target. The prohibit-screenshot row is bound as a field only, with no click
        // listener.
        View view2 = Utils.findRequiredView(view, R.id.inf_intruder_selfie, "field 'infIntruderSelfie' and method 'click'");
        fragment.infIntruderSelfie = Utils.castView(view2, R.id.inf_intruder_selfie, "field 'infIntruderSelfie'", MenuItemInformation.class);
        this.intruderSelfieView = view2;
        view2.setOnClickListener(new AdvancedSettingFragment_ViewBinding$IntruderSelfieClick(fragment));
    }

    @Override
    public void unbind() {
    }
}
