/*
 * Runs one scenario through the intruder selfie switch on the advanced settings page and the list
 * screen behind it, using the SettingsTest helpers and PinAndQuestionTest.waitFor. The switch and
 * the entry count are read back from Prefs. Two empty jpg files planted in AppConfig.intruderPath
 * make up the list, which is then emptied from the menu.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dorvarex.calculatorvault.gallery.App;
import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import util.AppConfig;
import util.Prefs;

import static android.os.Looper.getMainLooper;
import static com.dorvarex.calculatorvault.gallery.ui.setting.PinAndQuestionTest.waitFor;
import static com.dorvarex.calculatorvault.gallery.ui.setting.SettingsTest.choose;
import static com.dorvarex.calculatorvault.gallery.ui.setting.SettingsTest.click;
import static com.dorvarex.calculatorvault.gallery.ui.setting.SettingsTest.destination;
import static com.dorvarex.calculatorvault.gallery.ui.setting.SettingsTest.openPage;
import static com.dorvarex.calculatorvault.gallery.ui.setting.SettingsTest.row;
import static com.dorvarex.calculatorvault.gallery.ui.setting.SettingsTest.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntruderSelfieTest {

    @Test
    public void switchOnAndOffEntriesListAndDeleteAll() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        File dir = new File(AppConfig.intruderPath);
        // The folder may not exist yet, so it is created before the two files.
        dir.mkdirs();
        File first = new File(dir, "1.jpg");
        File second = new File(dir, "2.jpg");
        assertTrue(first.createNewFile() && second.createNewFile());

        MainActivity activity = openPage(R.id.infAdvancedSetting);
        // Without the CAMERA permission, turning the switch on leaves the stored preference false.
        toggle(activity, R.id.inf_intruder_selfie);
        assertFalse(Prefs.preferences.getBoolean("intruder selfie", false));
        // Once the permission is granted, the same toggle stores true and leaves the switch
        // checked.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        toggle(activity, R.id.inf_intruder_selfie);
        assertTrue(Prefs.preferences.getBoolean("intruder selfie", false));
        assertTrue(row(activity, R.id.inf_intruder_selfie).swAction.isChecked());

        // Clicking the row rather than its switch opens the selfie list while the feature is on.
        click(activity, R.id.inf_intruder_selfie);
        assertEquals(R.id.intruderSelfieFragment, destination(activity));
        RecyclerView list = activity.findViewById(R.id.rcv_data);
        // The list fills asynchronously, so the test polls until the adapter exists and holds both
        // files.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        shadowOf(activity).clickMenuItem(R.id.menu_selfie_entries);
        // Entry 3 of the entries dialog is stored as 5; the default of 2 in the read means the
        // value must have been written.
        choose(3);
        assertEquals(5, Prefs.preferences.getInt("intruder selfie entries", 2));
        // Delete-all asks first; pressing the dialog's positive button deletes both files and
        // shows the empty-state text.
        shadowOf(activity).clickMenuItem(R.id.menu_delete_all_selfies);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(first.exists() || second.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());

        // A fresh activity reads the switch as on, so one toggle turns it off; the default of true
        // in the read shows that false was written.
        activity = openPage(R.id.infAdvancedSetting);
        toggle(activity, R.id.inf_intruder_selfie);
        assertFalse(Prefs.preferences.getBoolean("intruder selfie", true));
    }
}
