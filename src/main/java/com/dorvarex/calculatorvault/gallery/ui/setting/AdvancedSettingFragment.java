/*
 * Settings screen with two switch rows: prohibit screenshots and intruder selfie, each backed by a
 * boolean in Prefs that defaults to false. loadData sets both switches from Prefs. When an
 * activity is attached, it also sets or clears FLAG_SECURE on that activity's window to match the
 * screenshot flag. setupListeners attaches the row action listeners. A tap on the intruder selfie
 * row navigates onward only while that preference is on. The back button is shown in onStart and
 * hidden again in onDestroy.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.BaseActivity;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import callbacks.BrowserObserver;
import util.Prefs;

public class AdvancedSettingFragment extends BaseFragment {
    @BindView(R.id.inf_prohibit_screenshort)
    MenuItemInformation infProhibitScreenshort;
    @BindView(R.id.inf_intruder_selfie)
    MenuItemInformation infIntruderSelfie;

    @OnClick({R.id.inf_intruder_selfie})
    public void click(View view) {
        // Both conditions must hold. With the preference off or never written (default false), the
        // tap does nothing.
        if (view.getId() == R.id.inf_intruder_selfie
                && Prefs.preferences.getBoolean("intruder selfie", false)) {
            navigate(2131361892);
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558525;
    }

    @Override
    public final void setupListeners() {
        register(this);
        infProhibitScreenshort.setmActionListener(new BrowserObserver(this, 4));
        infIntruderSelfie.setmActionListener(new IntruderSelfieCallback(this));
    }

    @Override
    public final void loadData() {
        boolean prohibitScreenshort = Prefs.preferences
                .getBoolean("prohibit screenshort", false);
        infProhibitScreenshort.setSwChecked(prohibitScreenshort);
        // getActivity() is null while the fragment is detached. In that case the switch is still
        // updated, but the window flag is left as it was.
        if (getActivity() != null) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (prohibitScreenshort) {
                // FLAG_SECURE applies to the whole activity window, not only this fragment. While
                // it is set, the system blocks screenshots of that window and hides its content in
                // the recents view.
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        boolean intruderSelfie = Prefs.preferences.getBoolean("intruder selfie",
                false);
        infIntruderSelfie.setSwChecked(intruderSelfie);
    }

    @Override
    public final void initViews() {
        setToolbarTitle(getResources().getString(2131951648));
    }

    @Override
    public final void initDependencies() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with showBackButton(true) in onStart, so the back button is visible only while
        // this screen is in use.
        showBackButton(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        showBackButton(true);
    }
}
