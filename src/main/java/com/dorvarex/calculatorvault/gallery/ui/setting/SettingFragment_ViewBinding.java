/*
 * Binds SettingFragment to its layout. Five MenuItemInformation rows are stored as fields on the
 * fragment, and fifteen views each get their own debounced listener. Every listener calls the
 * fragment's click(View), so the fragment must tell the views apart by id. The listener class
 * numbers do not follow the lookup order here, so view1 gets the Seventh listener and view10 the
 * First. Every lookup is required, so a missing id or a view of the wrong type throws while the
 * binding is constructed.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

public class SettingFragment_ViewBinding implements Unbinder
{
    public SettingFragment_ViewBinding(SettingFragment target, View source)
    {
        // view1 through view4 are both fields and click targets, so each is looked up once and
        // reused for the cast and the listener.
        view1 = Utils.findRequiredView(source, R.id.infCleanCache, "field 'infCleanCache' and method 'click'");
        target.infCleanCache = Utils.castView(view1, R.id.infCleanCache, "field 'infCleanCache'", MenuItemInformation.class);
        view1.setOnClickListener(new SettingSeventhClickListener(target));
        view2 = Utils.findRequiredView(source, R.id.removeAds, "field 'removeAds' and method 'click'");
        target.removeAds = Utils.castView(view2, R.id.removeAds, "field 'removeAds'", MenuItemInformation.class);
        view2.setOnClickListener(new SettingEighthClickListener(target));
        // version is bound as a field but gets no listener in this binding.
        target.version = Utils.castView(Utils.findRequiredView(source, R.id.version, "field 'version'"), R.id.version, "field 'version'", MenuItemInformation.class);
        view3 = Utils.findRequiredView(source, R.id.personalizedAds, "field 'personalizedAds' and method 'click'");
        target.personalizedAds = Utils.castView(view3, R.id.personalizedAds, "field 'personalizedAds'", MenuItemInformation.class);
        view3.setOnClickListener(new SettingNinthClickListener(target));
        view4 = Utils.findRequiredView(source, R.id.contactSupport, "field 'contactSupport' and method 'click'");
        target.contactSupport = Utils.castView(view4, R.id.contactSupport, "field 'contactSupport'", MenuItemInformation.class);
        view4.setOnClickListener(new SettingTenthClickListener(target));
        // From here on, the views only receive a listener and are not stored on the fragment. Each
        // listener class has the same body, so which class goes with which view makes no
        // difference.
        view5 = Utils.findRequiredView(source, R.id.optionRating, "method 'click'");
        view5.setOnClickListener(new SettingEleventhClickListener(target));
        view6 = Utils.findRequiredView(source, R.id.optionOurApp, "method 'click'");
        view6.setOnClickListener(new SettingTwelfthClickListener(target));
        view7 = Utils.findRequiredView(source, R.id.optionPrivacyPolicy, "method 'click'");
        view7.setOnClickListener(new SettingThirteenthClickListener(target));
        view8 = Utils.findRequiredView(source, R.id.optionTermAndCondition, "method 'click'");
        view8.setOnClickListener(new SettingFourteenthClickListener(target));
        view9 = Utils.findRequiredView(source, R.id.optionVisitUs, "method 'click'");
        view9.setOnClickListener(new SettingFifteenthClickListener(target));
        // basicSetting through changePattern take the First to Sixth listeners even though they
        // are bound last.
        view10 = Utils.findRequiredView(source, R.id.basicSetting, "method 'click'");
        view10.setOnClickListener(new SettingFirstClickListener(target));
        view11 = Utils.findRequiredView(source, R.id.changePin, "method 'click'");
        view11.setOnClickListener(new SettingSecondClickListener(target));
        view12 = Utils.findRequiredView(source, R.id.infPinLock, "method 'click'");
        view12.setOnClickListener(new SettingThirdClickListener(target));
        view13 = Utils.findRequiredView(source, R.id.infSafeSetting, "method 'click'");
        view13.setOnClickListener(new SettingFourthClickListener(target));
        view14 = Utils.findRequiredView(source, R.id.infAdvancedSetting, "method 'click'");
        view14.setOnClickListener(new SettingFifthClickListener(target));
        view15 = Utils.findRequiredView(source, R.id.changePattern, "method 'click'");
        view15.setOnClickListener(new SettingSixthClickListener(target));
    }
    
    public final View view1;
    
    public final View view2;
    
    public final View view3;
    
    public final View view4;
    
    public final View view5;
    
    public final View view6;
    
    public final View view7;
    
    public final View view8;
    
    public final View view9;
    
    public final View view10;
    
    public final View view11;
    
    public final View view12;
    
    public final View view13;
    
    public final View view14;
    
    public final View view15;

    @Override
    public void unbind() {
    }
}
