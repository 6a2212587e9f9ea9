/*
 * Tests the main Settings screen and its four sub-pages under Robolectric. openSettings starts
 * MainActivity and picks the drawer item R.id.sharingFragment, which shows the Settings page. The
 * tests click rows, choose dialog entries, read values back from Prefs and check the
 * MenuItemInformation row views. The static helpers are shared with IntruderSelfieTest and
 * PinAndQuestionTest, and each one idles the main looper after acting, so navigation, dialogs and
 * preference writes are done before the asserts.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import util.Prefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Starts the app's main screen and opens Settings from the drawer. */
    static MainActivity openSettings() {
        // setup() takes the activity through create, start and resume, so its views and navigation
        // are ready.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.sharingFragment, 0);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static MainActivity openPage(int rowId) {
        MainActivity activity = openSettings();
        // Returns the same activity, now showing the page that the clicked row opens.
        click(activity, rowId);
        return activity;
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static MenuItemInformation row(MainActivity activity, int id) {
        // Settings rows are MenuItemInformation views, which expose tvTitle, tvSub, tvDescription
        // and the swAction switch.
        return activity.findViewById(id);
    }

    static void toggle(MainActivity activity, int id) {
        // Clicks the switch itself: in the intruder selfie test a click on the row navigates
        // instead.
        row(activity, id).swAction.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps entry i of the dialog's list. */
    static void choose(int i) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
        shadowOf(getMainLooper()).idle();
    }

    static int destination(MainActivity activity) {
        NavController controller = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Tests compare this id with navigation destination ids to know which page is shown.
        return controller.getCurrentDestination().getId();
    }

    @Test
    public void mainPageShowsTitleVersionAndStandInRows() {
        MainActivity activity = openSettings();
        assertEquals("Settings", activity.toolbarTitle.getText().toString());
        assertEquals("Version 3.0.2", row(activity, R.id.version).tvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.removeAds).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.personalizedAds).getVisibility());
        assertEquals("Contact support", row(activity, R.id.contactSupport).tvTitle.getText().toString());
    }

    @Test
    public void cleanCacheEmptiesTheCacheFolderCountingSubfolders() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Registers an external dir and allows the all-files-access app-op for this app before the
        // screen starts.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File sub = new File(app.getCacheDir(), "sub");
        sub.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(sub, "a"))) {
            // 3072 bytes is 3 × 1024, shown as "3 KB"; the file sits in a subfolder, so the size
            // and the clean both go below the top level of the cache dir.
            out.write(new byte[3072]);
        }
        MainActivity activity = openSettings();
        assertEquals("3 KB", row(activity, R.id.infCleanCache).tvSub.getText().toString());
        click(activity, R.id.infCleanCache);
        assertFalse(new File(sub, "a").exists());
        // After cleaning, the file is gone and the row shows "0 B".
        assertEquals("0 B", row(activity, R.id.infCleanCache).tvSub.getText().toString());
    }

    @Test
    public void languageIsStoredAndTheScreenShowsIt() {
        MainActivity activity = openPage(R.id.optionVisitUs);
        // Entry 1 of the language dialog stores "fr"; a freshly opened Settings page is then
        // titled in French.
        choose(1);
        assertEquals("fr", Prefs.preferences.getString("KEY_LANGUAGE", null));
        assertEquals("Paramètres", openSettings().toolbarTitle.getText().toString());
    }

    @Test
    public void restartShareTermsPrivacyAndSupportStartTheirScreens() {
        MainActivity activity = openSettings();
        click(activity, R.id.optionOurApp);
        // The row with id optionOurApp starts a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        click(activity, R.id.optionTermAndCondition);
        assertEquals("https://example.com/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.optionPrivacyPolicy);
        assertEquals("https://example.com/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.contactSupport);
        assertEquals("mailto:support@example.com", shadowOf(activity).getNextStartedActivity().getDataString());
        // The row with id changePin finishes the activity and starts MainActivity again.
        click(activity, R.id.changePin);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subPagesOpenFromTheirRowsWithTheBackArrow() {
        // Each pair maps a row id to the destination it should open.
        int[][] pages = {{R.id.basicSetting, R.id.generalSettingFragment}, {R.id.infSafeSetting, R.id.safeSettingFragment},
                {R.id.infPinLock, R.id.disguiseSettingFragment}, {R.id.infAdvancedSetting, R.id.advancedSettingFragment}};
        for (int[] page : pages) {
            MainActivity activity = openPage(page[0]);
            assertEquals(page[1], destination(activity));
            // Every sub-page shows the up arrow in the action bar.
            assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        }
    }

    @Test
    public void generalSwitchesAndChoicesAreStoredAndReadBack() {
        MainActivity activity = openPage(R.id.basicSetting);
        toggle(activity, R.id.inf_shake_close);
        toggle(activity, R.id.inf_recycle_bin);
        toggle(activity, R.id.inf_slideshow_random_play);
        toggle(activity, R.id.inf_play_video_mode);
        click(activity, R.id.inf_slideshow_interval);
        choose(2);
        click(activity, R.id.inf_slideshow_transition);
        choose(1);
        assertTrue(Prefs.preferences.getBoolean("shake go to home", false));
        // The recycle bin switch starts on, so one toggle stores false; the read's default of true
        // means the write is what is being checked.
        assertFalse(Prefs.preferences.getBoolean("recycle bin", true));
        assertTrue(Prefs.preferences.getBoolean("slide show random play", false));
        assertTrue(Prefs.preferences.getBoolean("play video mode", false));
        // Dialog entry 2 for the interval is stored as 5, and transition entry 1 as 1, which the
        // row later shows as "Fade".
        assertEquals(5, Prefs.preferences.getInt("slideshow time", 3));
        assertEquals(1, Prefs.preferences.getInt("slide show animation", 0));
        // A new activity shows the stored values in the switches and subtitles.
        activity = openPage(R.id.basicSetting);
        assertTrue(row(activity, R.id.inf_shake_close).swAction.isChecked());
        assertFalse(row(activity, R.id.inf_recycle_bin).swAction.isChecked());
        assertEquals("5 seconds", row(activity, R.id.inf_slideshow_interval).tvSub.getText().toString());
        assertEquals("Fade", row(activity, R.id.inf_slideshow_transition).tvSub.getText().toString());
    }

    @Test
    public void safeChoicesAreStoredAndItsRowsOpenPinAndQuestion() {
        MainActivity activity = openPage(R.id.infSafeSetting);
        click(activity, R.id.infScreenOffAction);
        choose(2);
        // Entry 2 of the screen-off dialog is stored as 2 and shown as "Go to the home screen".
        assertEquals(2, Prefs.preferences.getInt("screen off action", 1));
        assertEquals("Go to the home screen", row(activity, R.id.infScreenOffAction).tvSub.getText().toString());
        click(activity, R.id.infTemporaryFile);
        choose(1);
        assertEquals(1, Prefs.preferences.getInt("temporary file deletetion time", 0));
        assertEquals(activity.getString(R.string.temporary_file_later), row(activity, R.id.infTemporaryFile).tvDescription.getText().toString());
        // The row with id screenOffOption opens the change-PIN page and temporaryFileOption opens
        // the recovery question page.
        click(activity, R.id.screenOffOption);
        assertEquals(R.id.changeUnlockPinFragment, destination(activity));
        activity = openPage(R.id.infSafeSetting);
        click(activity, R.id.temporaryFileOption);
        assertEquals(R.id.recoveryQuestionFragment, destination(activity));
    }

    @Test
    public void disguiseUnlockFingerprintAndIcon() {
        MainActivity activity = openPage(R.id.infPinLock);
        click(activity, R.id.inf_press_unlock);
        choose(2);
        assertEquals(2, Prefs.preferences.getInt("select press unlock", 1));
        // The fingerprint-failure row stays disabled until fingerprint unlock is switched on.
        assertFalse(row(activity, R.id.inf_fingerprint_failure).isEnabled());
        toggle(activity, R.id.inf_fingerprint_unlock);
        assertTrue(Prefs.preferences.getBoolean("unlock finger", false));
        assertTrue(row(activity, R.id.inf_fingerprint_failure).isEnabled());
        toggle(activity, R.id.inf_fingerprint_failure);
        // The failure switch starts on, so one toggle stores false.
        assertFalse(Prefs.preferences.getBoolean("go home when unlock finger error", true));

        PackageManager pm = activity.getPackageManager();
        // The launcher icon is chosen by enabling one activity alias and disabling the others.
        ComponentName calculator = new ComponentName(activity, activity.getPackageName() + ".alias.Calculator");
        ComponentName notes = new ComponentName(activity, activity.getPackageName() + ".alias.Notes");
        click(activity, R.id.inf_change_icon);
        choose(0);
        // Choice 0 leaves the calculator alias in any state except disabled.
        assertTrue(pm.getComponentEnabledSetting(calculator) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        click(activity, R.id.inf_change_icon);
        choose(2);
        // Choice 2 enables the notes alias, disables the calculator alias and stores 2.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(notes));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(calculator));
        assertEquals(2, Prefs.preferences.getInt("icon home application", 0));
    }

    @Test
    public void advancedBlocksScreenshots() {
        MainActivity activity = openPage(R.id.infAdvancedSetting);
        toggle(activity, R.id.inf_prohibit_screenshort);
        assertTrue(Prefs.preferences.getBoolean("prohibit screenshort", false));
        // FLAG_SECURE is set on the current window as soon as the switch is turned on.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // With intruder selfie still off, clicking its row keeps the advanced page shown.
        click(activity, R.id.inf_intruder_selfie);
        assertEquals(R.id.advancedSettingFragment, destination(activity));
    }
}
