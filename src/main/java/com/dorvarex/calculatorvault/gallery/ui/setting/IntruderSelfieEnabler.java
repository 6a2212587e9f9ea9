/*
 * Passed to requestPermission by IntruderSelfieCallback; when called, it turns the fragment's
 * intruder selfie switch on and saves true, returning null.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import java.util.concurrent.Callable;

import util.Prefs;

public final class IntruderSelfieEnabler implements Callable
{
	public final AdvancedSettingFragment fragment;

	public IntruderSelfieEnabler(AdvancedSettingFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public final Object call()
	{
		fragment.infIntruderSelfie.setSwChecked(true);
		Prefs.putBoolean("intruder selfie", true);
		return null;
	}
}
