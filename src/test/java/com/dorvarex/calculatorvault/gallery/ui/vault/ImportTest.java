package com.dorvarex.calculatorvault.gallery.ui.vault;


import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

import util.AppConfig;

import static android.os.Looper.getMainLooper;
import static com.dorvarex.calculatorvault.gallery.ui.vault.VaultTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The folder's "add" panel: files of the device are picked and moved into the open vault folder. */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    @After
    public void emptyTheStorage() {
        // ButterKnife turns clicks back on in a task on the main looper (a result's click may have left it there).
        shadowOf(getMainLooper()).idle();
        for (String dir : new String[]{"Download", "Notes", "DCIM", "Pictures", "Documents", ".vault"}) {
            util.FileUtils2.deleteDir(new File(AppConfig.externalRootPath, dir));
        }
    }

    static File device(String path) throws Exception {
        File file = new File(AppConfig.externalRootPath, path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1800);
    }

    /** Documents: the storage is searched for documents (not photos, not the vault); two are picked and hidden. */
    @Test
    public void documentsArePickedAndHidden() throws Exception {
        put("Docs/old.jpg");
        File pdf = device("Download/report.pdf");
        File txt = device("Notes/list.txt");
        File other = device("Download/plan.pdf");
        File photo = device("DCIM/photo.jpg");
        DetailVaultFragment detail = DetailVaultFragmentTest.open("Docs");
        tap(detail.getView().findViewById(R.id.detail_vault_btn_option_export_file));
        MainActivity activity = (MainActivity) detail.getActivity();
        ListFileFragment list = (ListFileFragment) screen(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> list.fileAdapter.getItemCount() == 3);
        layout(list.rcv);
        tap(row(list.rcv, "report.pdf"));
        tap(row(list.rcv, "list.txt"));
        tap(list.getView().findViewById(R.id.gallery_btnCopy));
        waitFor(() -> screen(activity) instanceof DetailVaultFragment);
        assertTrue(new File(AppConfig.vaultPath, "Docs/report.pdf").exists());
        assertTrue(new File(AppConfig.vaultPath, "Docs/list.txt").exists());
        assertFalse(pdf.exists() || txt.exists());
        assertTrue(other.exists() && photo.exists());
    }

    /** Camera: the camera app writes the photo to the file the intent names; it is hidden in the open folder. */
    @Test
    public void cameraPhotoIsHidden() throws Exception {
        put("Cam/old.jpg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        DetailVaultFragment detail = DetailVaultFragmentTest.open("Cam");
        tap(detail.getView().findViewById(R.id.detail_vault_btn_option_copy));
        ShadowActivity activity = shadowOf(detail.getActivity());
        ShadowActivity.IntentForResult camera = activity.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File photo = new File(detail.filePath);
        photo.createNewFile();
        activity.receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> new File(AppConfig.vaultPath, "Cam/" + photo.getName()).exists());
        assertFalse(photo.exists());
    }

    /** A file from a file manager, once all-files access is given in Settings: hidden in the open folder. */
    @Test
    public void filePickedAfterStorageAccessIsHidden() throws Exception {
        put("Picks/old.jpg");
        File song = device("Download/song.mp3");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        storageAccess(AppOpsManager.MODE_DEFAULT);
        DetailVaultFragment detail = DetailVaultFragmentTest.open("Picks");
        tap(detail.getView().findViewById(R.id.detail_vault_btn_option_move));
        ShadowActivity activity = shadowOf(detail.getActivity());
        ShadowActivity.IntentForResult settings = activity.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        activity.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        for (ShadowActivity.IntentForResult next; (next = activity.getNextStartedActivityForResult()) != null; ) {
            assertFalse(Intent.ACTION_GET_CONTENT.equals(next.intent.getAction()));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        tap(detail.getView().findViewById(R.id.detail_vault_btn_option_move));
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song)));
        waitFor(() -> new File(AppConfig.vaultPath, "Picks/song.mp3").exists());
        assertFalse(song.exists());
        // The system picker's documents-provider uri (no _data column) names the file by its storage path.
        File notes = device("Documents/notes.txt");
        shadowOf(getMainLooper()).idle(); // the result's click on the panel button is turned back on
        tap(detail.getView().findViewById(R.id.detail_vault_btn_option_move));
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(
                Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADocuments%2Fnotes.txt")));
        waitFor(() -> new File(AppConfig.vaultPath, "Picks/notes.txt").exists() && !notes.exists());
        storageAccess(AppOpsManager.MODE_ALLOWED);
    }

    /** All-files access as Settings keeps it (MODE_DEFAULT: the MANAGE_EXTERNAL_STORAGE permission decides). */
    static void storageAccess(int mode) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }
}
