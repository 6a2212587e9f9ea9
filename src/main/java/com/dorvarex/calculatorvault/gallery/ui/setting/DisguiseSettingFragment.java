/*
 * Disguise settings screen with four rows: the press-unlock choice, fingerprint unlock, the
 * fingerprint-failure switch and the launcher icon. Each row reflects a value stored in Prefs.
 * Tapping the icon row opens DialogSelectIconApp with a DisguiseIconSelectHandler. Tapping the
 * press-unlock row opens DialogSelectItem over AppConfig.unlockOptions, with the stored choice
 * preselected and a SettingItemSelectHandler. loadData fills the row texts and switches and
 * disables the fingerprint rows below Android M. initViews reads the stored icon index into
 * iconIndex and shows that icon.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.os.Build;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.dialog.DialogSelectIconApp;
import com.dorvarex.calculatorvault.gallery.dialog.DialogSelectItem;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import util.AppConfig;
import util.Prefs;
import listeners.PrefSwitchListener;
import model.PressUnlockOption;

public class DisguiseSettingFragment extends BaseFragment {
    @BindView(R.id.inf_press_unlock)
    MenuItemInformation infPressUnlock;
    @BindView(R.id.inf_fingerprint_unlock)
    MenuItemInformation infFingerprintUnlock;
    @BindView(R.id.inf_fingerprint_failure)
    MenuItemInformation infFingerprintFailure;
    @BindView(R.id.inf_change_icon)
    MenuItemInformation infChangeIcon;
    public int iconIndex;

    @OnClick({R.id.inf_press_unlock, R.id.inf_change_icon})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.inf_change_icon:
                DialogSelectIconApp dialog = new DialogSelectIconApp(getActivity(), 2132018039);
                // The listener is set before show, so a choice made in the dialog reaches
                // DisguiseIconSelectHandler for this fragment.
                dialog.listener = new DisguiseIconSelectHandler(this);
                dialog.show();
                return;

            case R.id.inf_press_unlock:
                DialogSelectItem.Config config = new DialogSelectItem.Config();
                config.title = getString(2131952184);
                config.items = AppConfig.unlockOptions;
                // With nothing stored, the second option's value is preselected. The dialog is
                // given the option's value, not its position.
                config.selectedValue = Prefs.preferences.getInt("select press unlock",
                        config.items[1].value);
                config.listener = new SettingItemSelectHandler(this, 0);
                DialogSelectItem dlgItem = new DialogSelectItem(getContext(), 2132018039);
                dlgItem.config = config;
                dlgItem.show();
                return;

            default:
                return;
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558526;
    }

    @Override
    public final void setupListeners() {
        register(this);
        infFingerprintUnlock.setmActionListener(new SafeSettingHandler(this));
        infFingerprintFailure.setmActionListener(new PrefSwitchListener(8));
    }

    @Override
    public final void loadData() {
        PressUnlockOption[] pressUnlockOptions = AppConfig.unlockOptions;
        int i = Prefs.preferences.getInt("select press unlock",
                pressUnlockOptions[1].value);
        // The stored value is used directly as an index into unlockOptions. Each option's value
        // must equal its position, or the wrong title shows or the access throws.
        infPressUnlock.setTextSub(pressUnlockOptions[i].title);
        boolean isEnableUnlockByFingerprint = Prefs.preferences.getBoolean("unlock finger",
                false);
        infFingerprintUnlock.setSwChecked(isEnableUnlockByFingerprint);
        // The failure row is enabled only while fingerprint unlock is on. Its switch defaults to
        // true when the preference was never written.
        infFingerprintFailure.setItemEnable(isEnableUnlockByFingerprint);
        infFingerprintFailure.setSwChecked(Prefs.preferences.getBoolean(
                "go home when unlock finger error", true));
        // Below API 23 (Android M), both fingerprint rows are disabled and the failure switch is
        // forced off. This overrides the stored values applied just above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            infFingerprintUnlock.setItemEnable(false);
            infFingerprintFailure.setItemEnable(false);
            infFingerprintFailure.setSwChecked(false);
        }
    }

    @Override
    public final void initViews() {
        setToolbarTitle(getString(2131951830));
        // Defaults to 0, the first entry. A stored index outside AppConfig.appIcons makes the next
        // line throw.
        iconIndex = Prefs.preferences.getInt("icon home application", 0);
        infChangeIcon.setIconSub(AppConfig.appIcons[iconIndex].icon);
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
        showBackButton(true);
    }
}
