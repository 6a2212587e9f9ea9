/*
 * Settings screen for general vault behaviour. loadData reads each stored preference and mirrors
 * it on a MenuItemInformation row, the switch rows get their own action listeners, and the two
 * slideshow rows open dialogs from click. The slideshow transition preference is read in both
 * loadData and click with the same key and default, so the subtitle and the picker agree. The back
 * button is shown on each start and hidden on destroy.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.dialog.DialogSelectItem;
import com.dorvarex.calculatorvault.gallery.dialog.DialogTimeSlideshow;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import common.DefaultSubscriber;
import listener.RecycleBinListener;
import listener.ShakeCloseListener;
import util.AppConfig;
import util.Prefs;
import video.PlayVideoModeListener;

public class GeneralSettingFragment extends BaseFragment {
    @BindView(R.id.inf_shake_close)
    MenuItemInformation infShakeClose;

    @BindView(R.id.inf_slideshow_transition)
    MenuItemInformation infSlideshowTransition;

    @BindView(R.id.inf_recycle_bin)
    MenuItemInformation infRecycleBin;

    @BindView(R.id.inf_slideshow_random_play)
    MenuItemInformation infSlideshowRandomPlay;
    @BindView(R.id.inf_play_video_mode)
    MenuItemInformation infPlayVideoMode;

    @BindView(R.id.inf_slideshow_interval)
    MenuItemInformation infSlideshowInterval;

    @Override
    public final int getLayoutId() {
        return 2131558527;
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void loadData() {
        // Unset keys fall back to these defaults. Every switch starts off except the recycle bin,
        // which starts on.
        boolean shakeCheck = Prefs.preferences.getBoolean("shake go to home", false);
        this.infShakeClose.setSwChecked(shakeCheck);

        boolean recycleBinCheck = Prefs.preferences.getBoolean("recycle bin", true);
        infRecycleBin.setSwChecked(recycleBinCheck);

        boolean randomCheck = Prefs.preferences.getBoolean("slide show random play", false);
        infSlideshowRandomPlay.setSwChecked(randomCheck);

        boolean playVideoModeCheck = Prefs.preferences.getBoolean("play video mode", false);
        infPlayVideoMode.setSwChecked(playVideoModeCheck);

        // The default interval is 3. It is passed as the format argument of the subtitle string,
        // so a stored 5 formats that string with 5 filled in.
        int interval = Prefs.preferences.getInt("slideshow time", 3);
        infSlideshowInterval.setTextSub(getString(2131952235, Integer.valueOf(interval)));

        // The stored animation value doubles as an index into AppConfig.animations, so every value
        // saved under this key must lie between 0 and length-1. With nothing stored, the first
        // entry's value is used as the index.
        int animSlideshow = AppConfig.animations[0].value;
        animSlideshow = Prefs.preferences.getInt("slide show animation", animSlideshow);
        infSlideshowTransition.setTextSub(AppConfig.animations[animSlideshow].title);
    }

    @Override // com.dorvarex.calculatorvault.gallery.ui.BaseFragment
    public final void setupListeners() {
        register(this);

        // Each switch row gets its own listener object. click below acts only on the two slideshow
        // rows.
        infShakeClose.setmActionListener(new ShakeCloseListener(5));
        infRecycleBin.setmActionListener(new RecycleBinListener(6));
        infSlideshowRandomPlay.setmActionListener(new DefaultSubscriber(2));
        infPlayVideoMode.setmActionListener(new PlayVideoModeListener(5));
    }

    @Override
    public final void initViews() {
        setToolbarTitle(getResources().getString(2131951881));
    }

    @Override
    public final void initDependencies() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        showBackButton(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with showBackButton(false) in onDestroy.
        showBackButton(true);
    }

    @OnClick
    public void click(View view) {
        // Only the interval and transition rows do anything here. Taps from the other bound rows
        // and the extra view pass through with no effect.
        int id = view.getId();
        if (id == R.id.inf_slideshow_interval) {
            DialogTimeSlideshow dialogTimeSlideshow = new DialogTimeSlideshow(getContext(), 2132018039);
            dialogTimeSlideshow.listener = new SlideshowIntervalHandler(this);
            dialogTimeSlideshow.show();
        } else if (id == R.id.inf_slideshow_transition) {
            DialogSelectItem.Config selectConfig = new DialogSelectItem.Config();
            selectConfig.title = getString(2131952298);
            selectConfig.items = AppConfig.animations;
            // Uses the same key and default as loadData, so the picker opens on the entry whose
            // title the subtitle shows.
            int defAnim = selectConfig.items[0].value;
            selectConfig.selectedValue = Prefs.preferences.getInt("slide show animation", defAnim);
            selectConfig.listener = new SlideshowTransitionHandler(this);
            DialogSelectItem dialogSelectItem = new DialogSelectItem(getContext(), 2132018039);
            dialogSelectItem.config = selectConfig;
            dialogSelectItem.show();
        }
    }
}
