/*
 * Binds the general settings layout to GeneralSettingFragment. Six MenuItemInformation rows are
 * looked up by id, cast into the fragment's fields, kept here and given a debouncing listener. One
 * more view is looked up by a raw id only to receive a listener. All seven listeners call the
 * fragment's single click method with the tapped view, which is how that method tells them apart.
 * Binding happens entirely in the constructor, so the fragment fields are set as soon as it
 * returns.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.Unbinder;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

public class GeneralSettingFragment_ViewBinding implements Unbinder {
    /**
     * These are the views found by the constructor, in binding order. extraClickView is the one
     * view with no fragment field behind it.
     */
    public final View shakeCloseView;
    public final View slideshowTransitionView;
    public final View recycleBinView;
    public final View slideshowRandomPlayView;
    public final View playVideoModeView;
    public final View slideshowIntervalView;
    public final View extraClickView;

    public GeneralSettingFragment_ViewBinding(GeneralSettingFragment generalSettingFragment, View view) {
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent. castView throws when the view is not a MenuItemInformation. So a layout lacking
        // any of the seven views fails at bind time rather than on first tap.
        View shakeClose = butterknife.internal.Utils.findRequiredView(view, R.id.inf_shake_close, "field 'infShakeClose' and method 'click'");
        generalSettingFragment.infShakeClose = butterknife.internal.Utils.castView(shakeClose, R.id.inf_shake_close, "field 'infShakeClose'", MenuItemInformation.class);
        shakeCloseView = shakeClose;
        shakeClose.setOnClickListener(new GeneralSettingFragment_ViewBinding$ShakeCloseClickListener(generalSettingFragment));
        View slideshowTransition = butterknife.internal.Utils.findRequiredView(view, R.id.inf_slideshow_transition, "field 'infSlideshowTransition' and method 'click'");
        generalSettingFragment.infSlideshowTransition = butterknife.internal.Utils.castView(slideshowTransition, R.id.inf_slideshow_transition, "field 'infSlideshowTransition'", MenuItemInformation.class);
        slideshowTransitionView = slideshowTransition;
        slideshowTransition.setOnClickListener(new GeneralSettingFragment_ViewBinding$SlideshowTransitionClickListener(generalSettingFragment));
        View recycleBin = butterknife.internal.Utils.findRequiredView(view, R.id.inf_recycle_bin, "field 'infRecycleBin' and method 'click'");
        generalSettingFragment.infRecycleBin = butterknife.internal.Utils.castView(recycleBin, R.id.inf_recycle_bin, "field 'infRecycleBin'", MenuItemInformation.class);
        recycleBinView = recycleBin;
        recycleBin.setOnClickListener(new GeneralSettingFragment_ViewBinding$RecycleBinClickListener(generalSettingFragment));
        View slideshowRandomPlay = butterknife.internal.Utils.findRequiredView(view, R.id.inf_slideshow_random_play, "field 'infSlideshowRandomPlay' and method 'click'");
        generalSettingFragment.infSlideshowRandomPlay = butterknife.internal.Utils.castView(slideshowRandomPlay, R.id.inf_slideshow_random_play, "field 'infSlideshowRandomPlay'", MenuItemInformation.class);
        slideshowRandomPlayView = slideshowRandomPlay;
        slideshowRandomPlay.setOnClickListener(new GeneralSettingFragment_ViewBinding$SlideshowRandomPlayClickListener(generalSettingFragment));
        View playVideoMode = butterknife.internal.Utils.findRequiredView(view, R.id.inf_play_video_mode, "field 'infPlayVideoMode' and method 'click'");
        generalSettingFragment.infPlayVideoMode = butterknife.internal.Utils.castView(playVideoMode, R.id.inf_play_video_mode, "field 'infPlayVideoMode'", MenuItemInformation.class);
        playVideoModeView = playVideoMode;
        playVideoMode.setOnClickListener(new GeneralSettingFragment_ViewBinding$PlayVideoModeClickListener(generalSettingFragment));
        View slideshowInterval = butterknife.internal.Utils.findRequiredView(view, R.id.inf_slideshow_interval, "field 'infSlideshowInterval' and method 'click'");
        generalSettingFragment.infSlideshowInterval = butterknife.internal.Utils.castView(slideshowInterval, R.id.inf_slideshow_interval, "field 'infSlideshowInterval'", MenuItemInformation.class);
        slideshowIntervalView = slideshowInterval;
        slideshowInterval.setOnClickListener(new GeneralSettingFragment_ViewBinding$SlideshowIntervalClickListener(generalSettingFragment));
        // This view is looked up by a raw id and only given a listener. No fragment field is
        // assigned, so the fragment sees this view only as the argument of click.
        extraClickView = butterknife.internal.Utils.findRequiredView(view, 2131362395, "method 'click'");
        extraClickView.setOnClickListener(new GeneralSettingFragment_ViewBinding$ExtraClickListener(generalSettingFragment));
    }

    @Override
    public void unbind() {
    }
}
