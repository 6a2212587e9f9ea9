package observers;

import com.dorvarex.calculatorvault.gallery.ui.setting.SettingFragment;

import helpers.ChoiceDialog;
import util.Prefs;

/** Stores the chosen language where BaseActivity reads it and shows the screen again in it. */
public final class LanguageChosenListener implements ChoiceDialog.Callback {
    public final SettingFragment fragment;

    public LanguageChosenListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLanguageChosen(String language) {
        Prefs.preferences.edit().putString("KEY_LANGUAGE", language).apply();
        fragment.requireActivity().recreate();
    }
}
