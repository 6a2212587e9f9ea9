/*
 * Serves two fragments with one object. As the icon-picker listener it casts its fragment to
 * DisguiseSettingFragment and swaps the launcher alias. As an RxJava Consumer it casts to
 * RecoveryQuestionFragment and fills the question form from a stored Question. Each callback needs
 * the matching fragment type, and the wrong one fails with a ClassCastException.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dorvarex.calculatorvault.gallery.dialog.DialogSelectIconApp;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

import entity.Question;
import model.AppIconInfo;
import util.AppConfig;
import util.Prefs;

public final class DisguiseIconSelectHandler implements DialogSelectIconApp.OnIconAppSelectedListener, io.reactivex.rxjava3.functions.Consumer {

    public final BaseFragment fragment;

    public DisguiseIconSelectHandler(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onIconSelected(AppIconInfo appIconInfo) {
        DisguiseSettingFragment disguiseSettingFragment = (DisguiseSettingFragment) this.fragment;
        Context activity = disguiseSettingFragment.getActivity();
        // The current alias is read before iconIndex is overwritten below, so the old alias is the
        // one that gets disabled.
        String currentAlias = AppConfig.appIcons[disguiseSettingFragment.iconIndex].alias;
        String newAlias = appIconInfo.alias;
        PackageManager packageManager = activity.getPackageManager();
        // Enable the launcher alias of the chosen icon, then disable the current one
        packageManager.setComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + newAlias), 1, 1);
        // State 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is DISABLED. The final 1 is
        // DONT_KILL_APP, so the app keeps running during the switch. The component name is the
        // package name with the alias appended, with no separator added.
        packageManager.setComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + currentAlias), 2, 1);
        // The chained assignment updates the fragment's index and also gives the local value that
        // is saved to Prefs.
        int iconIndex = disguiseSettingFragment.iconIndex = appIconInfo.id;
        disguiseSettingFragment.infChangeIcon.setIconSub(appIconInfo.icon);
        Prefs.putInt("icon home application", iconIndex);
        new AlertDialog.Builder(disguiseSettingFragment.getActivity()).setTitle(2131951774).setMessage(2131951773)
                .setPositiveButton(2131952098, new dialogs.DialogButtonListener()).show();
    }

    @Override
    public void accept(Object obj) {
        Question question = (Question) obj;
        RecoveryQuestionFragment recoveryQuestionFragment = (RecoveryQuestionFragment) this.fragment;
        // The preset text is looked up by the stored index and applied only if it is non-empty.
        if (!TextUtils.isEmpty(recoveryQuestionFragment.questions[question.question])) {
            recoveryQuestionFragment.tvQuestion.setText(recoveryQuestionFragment.questions[question.question]);
        }
        String customQuestion = question.customQuestion;
        // This runs after the preset, so a non-empty custom question replaces it in tvQuestion.
        if (!TextUtils.isEmpty(customQuestion)) {
            recoveryQuestionFragment.tvQuestion.setText(customQuestion);
            // Kept in the hidden custom field too, which is what Done saves.
            recoveryQuestionFragment.edtCustomQuestion.setText(customQuestion);
        }
        String answer = question.answer;
        // An empty stored answer leaves edtAnswer as it was.
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        recoveryQuestionFragment.edtAnswer.setText(answer);
    }
}
