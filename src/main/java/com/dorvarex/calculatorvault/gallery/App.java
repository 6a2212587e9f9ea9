/*
 * Starts preferences and the vault repository, keeps a static handle to the application, and
 * counts started activities to know whether any app screen is in front.
 */
package com.dorvarex.calculatorvault.gallery;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import repository.VaultRepository;
import util.Prefs;

public class App extends Application implements Application.ActivityLifecycleCallbacks {
    private static App instance;
    /** True while one of the app's screens is started: moving between them does not relock. */
    public boolean isUnlocked;
    private int startedScreens;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before Prefs and the repository start, so getInstance already returns
        // this during their setup.
        instance = this;
        Prefs.init(this);
        VaultRepository.init(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        isUnlocked = ++startedScreens > 0;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The next screen starts before the previous one stops, so the count goes 1, 2, 1 and
        // isUnlocked stays true; only the last stop brings it to 0.
        isUnlocked = --startedScreens > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
