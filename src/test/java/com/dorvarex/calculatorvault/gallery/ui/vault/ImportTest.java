package com.dorvarex.calculatorvault.gallery.ui.vault;


import androidx.recyclerview.widget.RecyclerView;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        for (String dir : new String[]{"Download", "Notes", "DCIM", "Pictures", ".vault"}) {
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
}
