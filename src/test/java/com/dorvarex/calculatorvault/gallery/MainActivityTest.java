/*
 * Drives MainActivity under Robolectric after unlocking it the way a user does: a PIN is stored,
 * typed on CalculatorActivity, and the intent the calculator starts is followed. Public static
 * helpers give other screen tests an unlocked vault and toolbar checks. The tests cover the drawer
 * and the premium menu item, navigation through the drawer and up, relocking after the background,
 * and reactions to screen-on broadcasts and shakes. They also cover the stored language, disposal
 * of cleanup tasks on stop, and running work once camera or all-files access is granted.
 */
package com.dorvarex.calculatorvault.gallery;

import android.Manifest;
import android.app.AppOpsManager;
import android.os.Process;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;

import androidx.core.view.GravityCompat;

import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivity;
import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.disposables.Disposable;
import util.Prefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** From the launcher screen: the stored PIN typed on the calculator, "=", then the vault opens. */
    public static MainActivity unlock() throws Exception {
        // Returns only the activity; callers that must drive the lifecycle use unlockController
        // instead.
        return unlockController().get();
    }

    /** The bar's navigation button (hamburger or arrow). */
    public static void tapArrow(androidx.appcompat.widget.Toolbar bar) {
        // Clicks the first ImageButton child, where the Toolbar puts its navigation button, then
        // idles the main looper so the resulting navigation finishes before the caller checks it.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** Text on a bar or button reads against what is behind it (a see-through bar lies over a black screen). */
    public static void assertReadable(android.widget.TextView text, int background) {
        // Composites a possibly translucent background over black first, so a bar with alpha is
        // judged by the colour actually seen; a fully transparent background, for example, becomes
        // pure black.
        background = androidx.core.graphics.ColorUtils.compositeColors(background, android.graphics.Color.BLACK);
        // A contrast ratio of 3 is the lowest accepted.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), background) >= 3);
    }

    /** The bar's title (its only text) reads against the bar. */
    public static void assertTitleReadable(androidx.appcompat.widget.Toolbar bar) {
        // Only the first TextView child is checked, and the bar's background must be a
        // ColorDrawable or the cast fails.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.TextView) {
                assertReadable((android.widget.TextView) bar.getChildAt(i), ((android.graphics.drawable.ColorDrawable) bar.getBackground()).getColor());
                return;
            }
        }
        throw new AssertionError("no title");
    }

    static ActivityController<MainActivity> unlockController() throws Exception {
        // AppConfig keeps the first test's storage root: the FileProvider is given the same one.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(util.AppConfig.externalRootPath));
        // Saves the PIN 1470 that is typed below.
        CalculatorActivityTest.storePin("1470");
        ActivityController<CalculatorActivity> lock = buildActivity(CalculatorActivity.class).setup();
        CalculatorActivity calculator = lock.get();
        // Presses wait until the view model holds the saved password, which is not yet set when
        // setup returns.
        CalculatorActivityTest.waitFor(() -> calculator.viewModel.savedPassword != null);
        CalculatorActivityTest.press(calculator, "1", "4", "7", "0", "=");
        // MainActivity is built from the very intent the calculator started, so it receives
        // whatever extras the unlock put there.
        ActivityController<MainActivity> main = buildActivity(MainActivity.class, shadowOf(calculator).getNextStartedActivity()).setup();
        // The calculator is taken through its full teardown so only MainActivity stays live, and
        // the looper is then idled to run posted work.
        lock.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void mainScreenShowsTitleDrawerAndPremiumItem() throws Exception {
        MainActivity activity = unlock();
        assertEquals(activity.getString(R.string.menu_vault), activity.toolbarTitle.getText().toString());
        assertTrue(activity.mNavigationView.getMenu().findItem(R.id.menu_premium).isVisible());
        AtomicInteger drawerMoves = new AtomicInteger();
        // Counts drawer state changes; a click that starts the opening animation gives exactly
        // one.
        activity.mDrawerLayout.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerMoves.incrementAndGet();
            }
        });
        for (int i = 0; i < activity.mToolbar.getChildCount(); i++) {
            if (activity.mToolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                activity.mToolbar.getChildAt(i).performClick(); // the hamburger starts opening the drawer
            }
        }
        assertEquals(1, drawerMoves.get());
        // Passing false opens the drawer without animation, so it is open at once.
        activity.mDrawerLayout.openDrawer(GravityCompat.START, false);
        activity.onBackPressed(); // closes the drawer, does not leave
        assertFalse(activity.isFinishing());
        activity.mDrawerLayout.closeDrawer(GravityCompat.START, false);
        // back on the vault home asks the rate / exit helper, which lets the app close
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // The premium field is switched on only for a second unlock and restored in finally, so no
        // other test sees it set.
        com.zipoapps.premiumhelper.c_2.premium = true;
        try {
            MainActivity premium = unlock();
            assertFalse(premium.mNavigationView.getMenu().findItem(R.id.menu_premium).isVisible());
        } finally {
            com.zipoapps.premiumhelper.c_2.premium = false;
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndUpGoesBack() throws Exception {
        MainActivity activity = unlock();
        int[] drawer = {-1};
        activity.mDrawerLayout.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                drawer[0] = state;
            }
        });
        tapArrow(activity.mToolbar); // a top-level screen's hamburger starts opening the drawer (it slides as it is drawn)
        // STATE_SETTLING means the drawer began to move but has not yet come to rest.
        assertEquals(androidx.drawerlayout.widget.DrawerLayout.STATE_SETTLING, drawer[0]);
        int[] items = {R.id.noteFragment, R.id.browserFragment, R.id.sharingFragment};
        for (int item : items) {
            // Each pick starts from an open drawer, as a user's tap would.
            activity.mDrawerLayout.openDrawer(GravityCompat.START, false);
            activity.mNavigationView.getMenu().performIdentifierAction(item, 0);
            shadowOf(getMainLooper()).idle();
            assertEquals(item, activity.getNavController().getCurrentDestination().getId());
            assertEquals(activity.mNavigationView.getMenu().findItem(item).getTitle(), activity.toolbarTitle.getText());
        }
        // Navigates with the settings-to-general action while on Sharing; up then returns to
        // Sharing, the screen it was reached from.
        activity.getNavController().navigate(R.id.action_settingFragment_to_generalSettingFragment);
        shadowOf(getMainLooper()).idle();
        tapArrow(activity.mToolbar);
        assertEquals(R.id.sharingFragment, activity.getNavController().getCurrentDestination().getId());
        // the page that left did not take Settings' hamburger away
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void relocksOnlyAfterTheAppWasInTheBackground() throws Exception {
        ActivityController<MainActivity> controller = unlockController();
        MainActivity activity = controller.get();
        // Stopping and restarting MainActivity alone counts as a return from the background, which
        // must start the calculator lock.
        controller.pause().stop();
        controller.restart().start().resume();
        Intent lock = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), lock.getComponent().getClassName());
        // The default of true means the check passes only if the extra is present and false.
        assertFalse(lock.getBooleanExtra("data reset main activity", true));

        // another screen of the app on top: coming back does not relock
        ActivityController<CalculatorActivity> other = buildActivity(CalculatorActivity.class).setup();
        controller.pause().stop();
        controller.restart().start().resume();
        other.pause().stop();
        // null means that no activity was started at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void screenOnShakeLanguageAndCleanup() throws Exception {
        // Saves French as the language before unlocking, so MainActivity applies it to its
        // resources when it is created.
        androidx.test.core.app.ApplicationProvider.getApplicationContext().getSharedPreferences(
                "com.dorvarex.calculatorvault.gallery", 0).edit().putString("KEY_LANGUAGE", "fr").commit();
        ActivityController<MainActivity> controller = unlockController();
        MainActivity activity = controller.get();
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Sets the JVM default locale to US for the rest of this test and for later ones.
        Locale.setDefault(Locale.US);
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(getMainLooper()).idle();
        // With no screen-off action stored, turning the screen on starts the calculator lock.
        assertEquals(CalculatorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Action 2 makes screen-on send the user to the home screen instead.
        Prefs.putInt("screen off action", 2);
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        Sensor accelerometer = org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Four g on every axis gives a total of about 6.9 g (4 * sqrt 3), far above a resting
        // reading.
        float hard = 4 * SensorManager.GRAVITY_EARTH;
        activity.getShakeDetector().onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{hard, hard, hard}).build());
        // With shake-to-home off, a hard shake starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Prefs.putBoolean("shake go to home", true);
        Thread.sleep(600);
        activity.getShakeDetector().onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{hard, hard, hard}).build());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        Disposable work = io.reactivex.rxjava3.core.Completable.never().subscribe();
        // A subscription that never completes stays undisposed until the activity disposes it.
        activity.cleanupTasks.add(work);
        // Stopping the activity must dispose every task in cleanupTasks.
        controller.pause().stop();
        assertTrue(work.isDisposed());
    }

    private static void allFilesAccess(MainActivity activity, int mode) {
        // Registers an external storage directory and sets the all-files app op for this app's uid
        // and package; MODE_ERRORED denies the access and MODE_ALLOWED grants it.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), activity.getPackageName(), mode);
    }

    @Test
    public void permissionHelpersRunTheWorkOnceGranted() throws Exception {
        MainActivity activity = unlock();
        AtomicInteger runs = new AtomicInteger();
        // The work is a Kotlin function with no useful result, hence the return of null.
        activity.requestPermission(() -> {
            runs.incrementAndGet();
            return null;
        });
        // The work waits, because the camera permission has not been granted yet.
        assertEquals(0, runs.get());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        // 0 is PERMISSION_GRANTED, and delivering this result is what runs the pending work.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(1, runs.get());

        // With all-files access denied, the storage request must send the user to the system
        // settings page instead of running the work.
        allFilesAccess(activity, AppOpsManager.MODE_ERRORED);
        activity.requestStoragePermission(() -> {
            runs.incrementAndGet();
            return null;
        });
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // getShouldRedirect stays false while the settings page is open.
        assertFalse(activity.getShouldRedirect());
        allFilesAccess(activity, AppOpsManager.MODE_ALLOWED);
        // Access is granted before the result arrives, so the activity finds it allowed and runs
        // the waiting work, raising the count to 2.
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        assertEquals(2, runs.get());
        assertTrue(Environment.isExternalStorageManager());
    }
}
