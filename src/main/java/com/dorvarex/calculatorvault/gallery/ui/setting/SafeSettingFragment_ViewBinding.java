/*
 * Binds SafeSettingFragment's two MenuItemInformation rows to its fields, then gives them and the
 * two option rows debounced listeners. Every listener calls the fragment's click(View), which
 * tells them apart by view id. A layout missing any of these ids throws when the binding is built.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

public class SafeSettingFragment_ViewBinding implements Unbinder
{
    public SafeSettingFragment_ViewBinding(SafeSettingFragment target, View source)
    {
        // Rows that are both a field and a click target are looked up once, and that same view is
        // used for the cast and for the listener.
        view1 = Utils.findRequiredView(source, R.id.infScreenOffAction, "field 'infScreenOffAction' and method 'click'");
        target.infScreenOffAction = Utils.castView(view1, R.id.infScreenOffAction, "field 'infScreenOffAction'", MenuItemInformation.class);
        view1.setOnClickListener(new SafeSettingFirstClickListener(target));
        view2 = Utils.findRequiredView(source, R.id.infTemporaryFile, "field 'infTemporaryFile' and method 'click'");
        target.infTemporaryFile = Utils.castView(view2, R.id.infTemporaryFile, "field 'infTemporaryFile'", MenuItemInformation.class);
        view2.setOnClickListener(new SafeSettingSecondClickListener(target));
        view3 = Utils.findRequiredView(source, R.id.screenOffOption, "method 'click'");
        view3.setOnClickListener(new SafeSettingThirdClickListener(target));
        view4 = Utils.findRequiredView(source, R.id.temporaryFileOption, "method 'click'");
        view4.setOnClickListener(new SafeSettingFourthClickListener(target));
    }
    
    public final View view1;
    
    public final View view2;
    
    public final View view3;
    
    public final View view4;

    @Override
    public void unbind() {
    }
}
