/*
 * Tests PrivateCameraActivity, which opens the camera and moves newly taken photos from the public
 * gallery into the vault. FakeMediaStore stands in for MediaStore under the "media" authority, and
 * photo() creates files in DCIM and registers a row for each. RxJava's io scheduler is swapped for
 * trampoline so background work runs inline on the calling thread. tearDown resets RxJava and
 * empties the vault Camera and DCIM folders so each test starts with none.
 */
package com.dorvarex.calculatorvault.gallery.ui.privatecamera;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CheckBox;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.AppConfig;
import util.Prefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivateCameraTest {
    /** MediaStore's image rows: one _data path each, oldest first; a delete by _data drops the row. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Paths kept in insertion order, which the tests treat as oldest first.
         */
        final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rows follow the caller's projection, and each row holds two values: the path and its
            // list index. A MatrixCursor rejects rows whose length differs from the column count,
            // so the projection must have exactly two columns. Selection, arguments and sort order
            // are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < paths.size(); i++) cursor.addRow(new Object[]{paths.get(i), i});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString("_data"));
            return uri;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Treats args[0] as a _data path and removes one matching entry; the result is 1 if a
            // path was removed and 0 otherwise, and the selection is ignored.
            return paths.remove(args[0]) ? 1 : 0;
        }
    }

    FakeMediaStore media;

    @Before
    public void setUp() {
        // "media" is MediaStore's authority, so resolver calls on MediaStore URIs reach this fake.
        media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // Trampoline runs io work synchronously, so results are already in place when the looper
        // is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Deletes only the files directly inside each folder before the folder itself; File.delete
        // fails on a folder that still has contents.
        for (String dir : new String[]{AppConfig.vaultPath + "/Camera", AppConfig.externalRootPath + "/DCIM"}) {
            File[] files = new File(dir).listFiles();
            for (int i = 0; files != null && i < files.length; i++) files[i].delete();
            new File(dir).delete();
        }
    }

    /**
     * Clicks a dialog view by id and idles so the click's effects run before asserting.
     */
    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A photo file in the public gallery, and its MediaStore row. */
    File photo(String name) throws Exception {
        // Creates an empty file under DCIM of the external root and inserts its absolute path into
        // the fake MediaStore.
        File file = new File(AppConfig.externalRootPath, "DCIM/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        ApplicationProvider.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /**
     * Builds the activity with the given intent through resume and idles; the controller is
     * returned so a test can drive lifecycle steps later.
     */
    ActivityController<PrivateCameraActivity> start(Intent intent) {
        ActivityController<PrivateCameraActivity> controller = Robolectric.buildActivity(PrivateCameraActivity.class, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    @Test
    public void shortcutFromSettingsStartsCameraWithTipsUntilNeverShow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.sharingFragment, 0);
        shadowOf(getMainLooper()).idle();
        // Clicking changePattern on that screen pins a shortcut, and the first pinned shortcut's
        // intent must target PrivateCameraActivity.
        main.findViewById(R.id.changePattern).performClick();
        shadowOf(getMainLooper()).idle();
        Intent shortcut = main.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals(PrivateCameraActivity.class.getName(), shortcut.getComponent().getClassName());

        // The tips dialog shows at start, and Cancel closes the camera screen.
        PrivateCameraActivity activity = start(shortcut).get();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        click(tips, R.id.btnCancel);
        assertTrue(activity.isFinishing());

        // Checking cbNeverShow before Continue stores true under "never_show".
        start(shortcut);
        tips = ShadowDialog.getLatestDialog();
        ((CheckBox) tips.findViewById(R.id.cbNeverShow)).setChecked(true);
        click(tips, R.id.btnContinue);
        assertTrue(Prefs.preferences.getBoolean("never_show", false));

        // On the third start no new dialog appears, so the latest dialog is still the earlier tips
        // instance.
        start(shortcut);
        assertSame(tips, ShadowDialog.getLatestDialog());
    }

    @Test
    public void asksCameraPermissionThenOpensCameraAndReturnsWithoutLock() {
        // With tips suppressed, starting asks for CAMERA only. Robolectric records the request as
        // a started activity with ACTION_REQUEST_PERMISSIONS.
        Prefs.putBoolean("never_show", true);
        ActivityController<PrivateCameraActivity> controller = start(new Intent());
        PrivateCameraActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());

        // Granting the permission and delivering the result makes the activity start the
        // still-image camera intent.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadow.getNextStartedActivity().getAction());

        // Going through stop, restart and resume, as when returning from the camera, starts
        // nothing further.
        controller.pause().stop().restart().start().resume();
        shadowOf(getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void newPhotosMoveIntoVaultAndScreenCloses() throws Exception {
        Prefs.putBoolean("never_show", true);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // old.jpg exists before the activity starts and taken.jpg appears after it, so only
        // taken.jpg counts as new.
        File old = photo("old.jpg");
        PrivateCameraActivity activity = start(new Intent()).get();
        File taken = photo("taken.jpg");

        // RESULT_OK for the camera intent moves taken.jpg to vaultPath/Camera, deletes the gallery
        // file and its MediaStore row, and finishes the screen. old.jpg and its row stay.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(new File(AppConfig.vaultPath + "/Camera/taken.jpg").exists());
        assertFalse(taken.exists());
        assertEquals(List.of(old.getAbsolutePath()), media.paths);
        assertTrue(activity.isFinishing());

        // RESULT_CANCELED also closes the screen and leaves old.jpg in place.
        activity = start(new Intent()).get();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
        assertTrue(old.exists());
    }
}
