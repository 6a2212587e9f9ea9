package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.Unbinder;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

/**
 * Binds the six setting rows to the fragment's fields. Their clicks go to
 * GeneralSettingFragment.click(View), and so do clicks on one extra view that has no field.
 */
public class GeneralSettingFragment_ViewBinding implements Unbinder {
    public final View shakeCloseView;
    public final View slideshowTransitionView;
    public final View recycleBinView;
    public final View slideshowRandomPlayView;
    public final View playVideoModeView;
    public final View slideshowIntervalView;
    public final View extraClickView;

    /**
     * For each row, the view is looked up, stored in the fragment field, kept in a final field
     * here and then given its listener. The description strings name the field and method each
     * view is bound for.
     */
    public GeneralSettingFragment_ViewBinding(GeneralSettingFragment generalSettingFragment, View view) {
        View shakeClose = f1.b_2.b(view, R.id.inf_shake_close, "field 'infShakeClose' and method 'click'");
        generalSettingFragment.infShakeClose = f1.b_2.a(shakeClose, R.id.inf_shake_close, "field 'infShakeClose'", MenuItemInformation.class);
        shakeCloseView = shakeClose;
        shakeClose.setOnClickListener(new GeneralSettingFragment_ViewBinding$ShakeCloseClickListener(generalSettingFragment));
        View slideshowTransition = f1.b_2.b(view, R.id.inf_slideshow_transition, "field 'infSlideshowTransition' and method 'click'");
        generalSettingFragment.infSlideshowTransition = f1.b_2.a(slideshowTransition, R.id.inf_slideshow_transition, "field 'infSlideshowTransition'", MenuItemInformation.class);
        slideshowTransitionView = slideshowTransition;
        slideshowTransition.setOnClickListener(new GeneralSettingFragment_ViewBinding$SlideshowTransitionClickListener(generalSettingFragment));
        View recycleBin = f1.b_2.b(view, R.id.inf_recycle_bin, "field 'infRecycleBin' and method 'click'");
        generalSettingFragment.infRecycleBin = f1.b_2.a(recycleBin, R.id.inf_recycle_bin, "field 'infRecycleBin'", MenuItemInformation.class);
        recycleBinView = recycleBin;
        recycleBin.setOnClickListener(new GeneralSettingFragment_ViewBinding$RecycleBinClickListener(generalSettingFragment));
        View slideshowRandomPlay = f1.b_2.b(view, R.id.inf_slideshow_random_play, "field 'infSlideshowRandomPlay' and method 'click'");
        generalSettingFragment.infSlideshowRandomPlay = f1.b_2.a(slideshowRandomPlay, R.id.inf_slideshow_random_play, "field 'infSlideshowRandomPlay'", MenuItemInformation.class);
        slideshowRandomPlayView = slideshowRandomPlay;
        slideshowRandomPlay.setOnClickListener(new GeneralSettingFragment_ViewBinding$SlideshowRandomPlayClickListener(generalSettingFragment));
        View playVideoMode = f1.b_2.b(view, R.id.inf_play_video_mode, "field 'infPlayVideoMode' and method 'click'");
        generalSettingFragment.infPlayVideoMode = f1.b_2.a(playVideoMode, R.id.inf_play_video_mode, "field 'infPlayVideoMode'", MenuItemInformation.class);
        playVideoModeView = playVideoMode;
        playVideoMode.setOnClickListener(new GeneralSettingFragment_ViewBinding$PlayVideoModeClickListener(generalSettingFragment));
        View slideshowInterval = f1.b_2.b(view, R.id.inf_slideshow_interval, "field 'infSlideshowInterval' and method 'click'");
        generalSettingFragment.infSlideshowInterval = f1.b_2.a(slideshowInterval, R.id.inf_slideshow_interval, "field 'infSlideshowInterval'", MenuItemInformation.class);
        slideshowIntervalView = slideshowInterval;
        slideshowInterval.setOnClickListener(new GeneralSettingFragment_ViewBinding$SlideshowIntervalClickListener(generalSettingFragment));
        // Only a click listener is set on this view, and no fragment field holds it.
        extraClickView = f1.b_2.b(view, 2131362395, "method 'click'");
        extraClickView.setOnClickListener(new GeneralSettingFragment_ViewBinding$ExtraClickListener(generalSettingFragment));
    }

    @Override
    public void unbind() {
    }
}
