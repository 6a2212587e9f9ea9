package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.app.Activity;
import android.app.AppOpsManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import app.model.MediaItem;
import util.AppConfig;

import static android.os.Looper.getMainLooper;
import static com.dorvarex.calculatorvault.gallery.ui.vault.ImportTest.device;
import static com.dorvarex.calculatorvault.gallery.ui.vault.ImportTest.layout;
import static com.dorvarex.calculatorvault.gallery.ui.vault.VaultTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The folder's "add" panel, "All files": the device's folders are walked, entries picked and hidden in the folder. */
@RunWith(RobolectricTestRunner.class)
public class AllFileFragmentTest {
    @After
    public void emptyTheStorage() {
        for (String dir : new String[]{"Download", ".vault"}) {
            util.FileUtils2.deleteDir(new File(AppConfig.externalRootPath, dir));
        }
    }

    /** Vault folder "Docs" opened, its panel opened, "All files" chosen: the browser shows the storage root. */
    static AllFileFragment openAllFiles() throws Exception {
        put("Docs/old.jpg");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage"); // where all-files access is checked
        DetailVaultFragment detail = DetailVaultFragmentTest.open("Docs");
        tap(detail.fab);
        click(detail.getView(), "All files");
        AllFileFragment all = (AllFileFragment) screen((MainActivity) detail.getActivity());
        layout(all.rcvFile);
        return all;
    }

    static void enter(AllFileFragment all, String name) {
        tap(row(all.rcvFile, name));
        layout(all.rcvFile);
    }

    /** Without all-files access, "All files" first asks for it in Settings, and opens once it is given. */
    @Test
    public void allFilesAsksForStorageAccessFirst() throws Exception {
        put("Docs/old.jpg");
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        ImportTest.storageAccess(AppOpsManager.MODE_DEFAULT);
        DetailVaultFragment detail = DetailVaultFragmentTest.open("Docs");
        tap(detail.fab);
        click(detail.getView(), "All files");
        ShadowActivity activity = shadowOf(detail.getActivity());
        ShadowActivity.IntentForResult settings = activity.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertTrue(screen((MainActivity) detail.getActivity()) instanceof DetailVaultFragment);
        ImportTest.storageAccess(AppOpsManager.MODE_ALLOWED);
        activity.receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(screen((MainActivity) detail.getActivity()) instanceof AllFileFragment);
    }

    /**
     * A file and a folder are picked in Download: the file and the folder's files leave the storage for "Docs";
     * the folder's a.txt, named like the picked one, is kept as "a (1).txt".
     */
    @Test
    public void pickedFilesAndFoldersAreHiddenInTheOpenFolder() throws Exception {
        File a = device("Download/a.txt");
        File b = device("Download/Sub/a.txt");
        File c = device("Download/c.txt");
        AllFileFragment all = openAllFiles();
        assertFalse(shows(all.rcvFile, ".vault")); // dot folders stay out of the list
        enter(all, "Download");
        assertEquals(4, all.adapter.getItemCount()); // the parent row, Sub, a.txt, c.txt
        tap(row(all.rcvFile, "a.txt"));
        tap(row(all.rcvFile, "Sub")); // in selection mode a folder is picked, not opened
        assertEquals("2/3", all.mToolbar.getTitle().toString());
        assertEquals(View.VISIBLE, all.mToolbar.getVisibility());

        MainActivity activity = (MainActivity) all.getActivity();
        tap(all.getView().findViewById(R.id.btnHide));
        waitFor(() -> screen(activity) instanceof DetailVaultFragment);
        DetailVaultFragment detail = (DetailVaultFragment) screen(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500)); // the folder loads 400 ms after it shows
        waitFor(() -> detail.fileAdapter.getItemCount() == 3);
        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists());
        assertTrue(new File(AppConfig.vaultPath, "Docs/a.txt").exists());
        assertTrue(new File(AppConfig.vaultPath, "Docs/a (1).txt").exists());
        HashSet<String> listed = new HashSet<>();
        for (Object item : detail.fileAdapter.items) {
            listed.add(new File(((MediaItem) item).path).getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("a.txt", "a (1).txt", "old.jpg")), listed);
    }

    /** Long press starts picking, select all takes every entry but the parent row; back ends picking, then goes up, then leaves. */
    @Test
    public void backLeavesSelectionThenGoesUp() throws Exception {
        device("Download/a.txt");
        device("Download/Sub/b.txt");
        device("Download/v.mp4");
        AllFileFragment all = openAllFiles();
        MainActivity activity = (MainActivity) all.getActivity();
        enter(all, "Download");
        // a row that begins loading v.mp4's picture, bound again to Sub as scrolling does, keeps Sub's icon
        RecyclerView.ViewHolder reused = all.rcvFile.getChildViewHolder(row(all.rcvFile, "v.mp4"));
        ImageView icon = reused.itemView.findViewById(R.id.imIcon);
        int video = 0, sub = 0;
        while (!all.adapter.items.get(video).name.equals("v.mp4")) video++;
        while (!all.adapter.items.get(sub).name.equals("Sub")) sub++;
        all.adapter.onBindViewHolder(reused, video);
        com.bumptech.glide.request.Request load = (com.bumptech.glide.request.Request) icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        all.adapter.onBindViewHolder(reused, sub);
        waitFor(() -> !load.isRunning());
        assertEquals(icon.getContext().getDrawable(R.drawable.allfile_ic_folder).getConstantState(), icon.getDrawable().getConstantState());
        row(all.rcvFile, "a.txt").performLongClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, all.selectedPaths.size());
        tap(all.menuItemView);
        assertEquals("3/3", all.mToolbar.getTitle().toString());

        activity.onBackPressed();
        assertTrue(all.selectedPaths.isEmpty());
        assertEquals(View.GONE, all.mToolbar.getVisibility());
        assertEquals(new File(AppConfig.externalRootPath, "Download").getPath(), all.viewModel.currentPath.getValue());
        activity.onBackPressed();
        assertEquals(AppConfig.externalRootPath, all.viewModel.currentPath.getValue());
        layout(all.rcvFile);
        assertTrue(shows(all.rcvFile, "Download"));
        activity.onBackPressed();
        assertTrue(screen(activity) instanceof DetailVaultFragment);
    }
}
