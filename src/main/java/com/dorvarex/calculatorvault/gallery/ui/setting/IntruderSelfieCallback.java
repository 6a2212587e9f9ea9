/*
 * Takes a fragment at construction and casts it to the screen type each callback needs, so an
 * instance must be built with the fragment its caller will invoke. A loaded selfie list swaps the
 * empty-state text and the list view, refills the fragment's file list and attaches a new adapter.
 * Turning the switch on hands over to a permission request.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.BaseActivity;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.setting.adapter.SelfieAdapter;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import java.util.List;

import callbacks.PinLoadListener;
import util.Prefs;

// Shared callback: accept() serves IntruderSelfieFragment, onSwitchChanged() serves AdvancedSettingFragment.
public final class IntruderSelfieCallback implements MenuItemInformation.OnMenuItemInfoListener, io.reactivex.rxjava3.functions.Consumer
{
	public final BaseFragment fragment;

	public IntruderSelfieCallback(BaseFragment fragment1)
	{
		super();
		fragment = fragment1;
	}

	@Override
	public void accept(Object msg)
	{
		List list = (List) msg;
		IntruderSelfieFragment selfieFragment = (IntruderSelfieFragment) fragment;

		// An empty list shows the no-data text and hides the list, but the adapter is still
		// rebuilt below so no earlier items stay on screen.
		if (list != null && list.size() != 0)
		{
			selfieFragment.tvNoData.setVisibility(View.GONE);
			selfieFragment.rcvData.setVisibility(View.VISIBLE);
		} else
		{
			selfieFragment.tvNoData.setVisibility(View.VISIBLE);
			selfieFragment.rcvData.setVisibility(View.GONE);
		}

		selfieFragment.selfieFiles.clear();
		selfieFragment.selfieFiles.addAll(list);

		PinLoadListener pinLoadListener = new PinLoadListener(selfieFragment, 3);
		SelfieAdapter adapter = new SelfieAdapter();
		// The adapter gets the fragment's own list object, not a copy, so it and
		// selfieFragment.selfieFiles always refer to the same list.
		adapter.items = selfieFragment.selfieFiles;
		adapter.listener = pinLoadListener;

		selfieFragment.adapter = adapter;
		selfieFragment.rcvData.setAdapter(adapter);
	}

	@Override
	public void onSwitchChanged(boolean swChecked)
	{
		AdvancedSettingFragment advancedSettingFragment = (AdvancedSettingFragment) fragment;
		// The switch stays off until the camera permission is granted: IntruderSelfieEnabler is what
		// sets it on and stores the preference. Turning it off stores that at once.
		advancedSettingFragment.infIntruderSelfie.setSwChecked(false);
		if (!swChecked)
		{
			Prefs.putBoolean("intruder selfie", false);
			return;
		}

		try
		{
			// If getActivity() returns null or is not a BaseActivity, the catch below logs the
			// exception and the switch, already set off, stays off.
			BaseActivity baseActivity = ((BaseActivity) advancedSettingFragment.getActivity());
			baseActivity.requestPermission(new IntruderSelfieEnabler(advancedSettingFragment));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
