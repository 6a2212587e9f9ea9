/*
 * Empties the hosting activity's cache directory, then re-measures the cache and shows the
 * formatted size on the fragment's clean-cache row. call() always returns null because the
 * Callable carries no result.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import util.FileUtils2;

import java.util.concurrent.Callable;

public final class CleanCacheTask implements Callable<Void> {

    public final SettingFragment fragment;

    public CleanCacheTask(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final Void call() {
        SettingFragment settingFragment = this.fragment;
        FileUtils2.deleteDir(settingFragment.getActivity().getCacheDir());
        // The size is read again after the delete, so the row shows whatever is left rather than
        // assuming zero.
        settingFragment.infCleanCache.setTextSub(FileUtils2.formatSize(settingFragment.getCacheSize()));
        return null;
    }
}
