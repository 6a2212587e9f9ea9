/*
 * Settings screen for two saved integer preferences, the screen-off action and the temporary file
 * deletion time. loadData reads both from Prefs and shows them as the rows' subtitle or
 * description. Tapping either row opens a DialogSelectItem filled with the option list and the
 * current value, and the dialog's listener handles the choice. Two other rows navigate to separate
 * destinations instead. The back button is shown from onStart and hidden again in onDestroy.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.dialog.DialogSelectItem;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import util.AppConfig;
import util.Prefs;

public class SafeSettingFragment extends BaseFragment
{
	@BindView(R.id.infTemporaryFile)
	MenuItemInformation infTemporaryFile;
	@BindView(R.id.infScreenOffAction)
	MenuItemInformation infScreenOffAction;

	@Override
	public final int getLayoutId()
	{
		return 2131558528;
	}

	@OnClick
	public void click(View v)
	{
		DialogSelectItem.Config dialogSelectItemParams;
		DialogSelectItem dialogSelectItem;
		switch (v.getId())
		{
			case R.id.infScreenOffAction:

				dialogSelectItemParams = new DialogSelectItem.Config();
				dialogSelectItemParams.title = getString(2131952227);
				dialogSelectItemParams.items = AppConfig.screenOffActions;
				// When nothing is saved, the preselected value is the value of the second entry in
				// screenOffActions, the same default loadData uses.
				dialogSelectItemParams.selectedValue = Prefs.preferences.getInt("screen off action", AppConfig.screenOffActions[1].value);
				dialogSelectItemParams.listener = new SettingItemSelectHandler(this, 1);
				dialogSelectItem = new DialogSelectItem(getContext(), 2132018039);
				dialogSelectItem.config = dialogSelectItemParams;
				dialogSelectItem.show();
				break;
			case R.id.infTemporaryFile:
				dialogSelectItemParams = new DialogSelectItem.Config();
				dialogSelectItemParams.title = getString(2131952310);
				dialogSelectItemParams.items = AppConfig.temporaryFileOptions;
				// The default is the first option's value, matching loadData, so the dialog and
				// the row description agree before anything is saved.
				dialogSelectItemParams.selectedValue = Prefs.preferences.getInt("temporary file deletetion time", AppConfig.temporaryFileOptions[0].value);
				dialogSelectItemParams.listener = new SafeSettingHandler(this);
				dialogSelectItem = new DialogSelectItem(getContext(), 2132018039);
				dialogSelectItem.config = dialogSelectItemParams;
				dialogSelectItem.show();
				break;
			case R.id.temporaryFileOption:
				navigate(2131361894);
				break;
			case R.id.screenOffOption:
				navigate(2131361893);
				break;
		}
	}

	@Override
	public final void initViews()
	{
		String title = getResources().getString(2131952224);
		setToolbarTitle(title);
	}

	@Override
	public final void initDependencies()
	{

	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		showBackButton(false);
	}

	@Override
	public final void onStart()
	{
		super.onStart();
		showBackButton(true);
	}

	@Override
	public final void loadData()
	{
		int i = Prefs.preferences.getInt("screen off action", AppConfig.screenOffActions[1].value);
		// The stored int is used directly as an array index, so each option's value must equal its
		// position; for example, a stored 1 shows screenOffActions[1].title.
		infScreenOffAction.setTextSub(AppConfig.screenOffActions[i].title);

		i = Prefs.preferences.getInt("temporary file deletetion time", AppConfig.temporaryFileOptions[0].value);
		// Only zero selects the first description string; any other stored value shares the
		// second.
		if (i == 0)
		{
			infTemporaryFile.setDescription(getString(2131952312));
		} else
		{
			infTemporaryFile.setDescription(getString(2131952311));
		}
	}
}
