/*
 * Receives a list from LiveData and, by kind, either fills the all-files adapter or offers a
 * move-to-folder dialog. For kinds 2 and 3 the folder names, minus the open one, go into a
 * FileMoveAdapter inside a RecyclerView in an AlertDialog. Move passes the first picked name to
 * move, which pairs each source path with a same-named file in that vault folder, runs
 * UnhideSource on the io scheduler with results on the main thread, and keeps the observer in the
 * fragment's disposables.
 */
package observers;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import action.UnhideProgressCallback;
import actions.MoveObserver;
import app.model.MediaItem;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.model.Folder;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.AllFileFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.DetailVaultFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.SlideShowFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FileMoveAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import handler.UnhideObserver;
import model.FileItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import source.UnhideSource;
import util.AppConfig;
import utils.FileUtils;

/**
 * The vault folders came in: the user picks the one to move to (the open folder is not offered).
 * Kind 2: DetailVault's selected files move there, then selection mode ends and the files reload.
 * Kind 3: the slideshow's shown photo moves there and leaves the viewer.
 * Kind 1 (the all-files browser): the entries of the folder it shows go to its list.
 */
public final class SelectionObserver implements Observer<List<?>> {
    public final BaseFragment fragment;
    public final int kind;

    public SelectionObserver(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(List<?> entries) {
        // Null is skipped; kind 2 itself writes null into moveTargets below.
        if (entries == null) {
            return;
        }
        // Kind 1 only swaps in the new entries and redraws; no folder filtering or dialog applies.
        if (kind == 1) {
            AllFileFragment allFiles = (AllFileFragment) fragment;
            allFiles.adapter.items = (List<FileItem>) entries;
            allFiles.adapter.notifyDataSetChanged();
            return;
        }
        List<Folder> folders = (List<Folder>) entries;
        // Resetting moveTargets means a later reader gets null, which the check above skips,
        // instead of the old folder list.
        if (kind == 2) {
            ((DetailVaultFragment) fragment).viewModel.moveTargets.setValue(null);
        }
        Context context = fragment.requireContext();
        // With no folder open, current is null and equals never matches, so every folder is
        // offered; with folders A, B, C and B open, only A and C are listed.
        String current = fragment.sharedViewModel.selectedFolder == null ? null : fragment.sharedViewModel.selectedFolder.name;
        FileMoveAdapter adapter = new FileMoveAdapter();
        adapter.context = context;
        adapter.items = new ArrayList<>();
        adapter.selectedItems = new ArrayList();
        for (Folder folder : folders) {
            if (!folder.name.equals(current)) {
                adapter.items.add(folder.name);
            }
        }
        // When the open folder is the only one, a toast replaces the dialog.
        if (adapter.items.isEmpty()) {
            fragment.showToast(context.getString(R.string.no_other_folder));
            return;
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        new AlertDialog.Builder(context).setTitle(R.string.move_to_folder).setView(list)
                .setNegativeButton(R.string.vault_cancel, null)
                .setPositiveButton(R.string.vault_move, (dialog, which) -> {
                    // With nothing picked, Move does nothing; with several picked, only the first
                    // name is used.
                    if (!adapter.selectedItems.isEmpty()) {
                        move(new File(AppConfig.vaultPath, (String) adapter.selectedItems.get(0)));
                    }
                }).show();
    }

    private void move(File dir) {
        FileUtils fileUtils = new FileUtils(fragment.requireContext());
        List<Pair<File, File>> files = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        if (kind == 2) {
            for (Object item : ((DetailVaultFragment) fragment).fileAdapter.selectedItems) {
                paths.add(((MediaItem) item).path);
            }
        } else {
            SlideShowFragment slideShow = (SlideShowFragment) fragment;
            // The slideshow moves only the photo at currentIndex, its path being the pair's first
            // value.
            paths.add(slideShow.items.get(slideShow.currentIndex).first);
        }
        String folder = fragment.sharedViewModel.selectedFolder.name;
        for (String path : paths) {
            files.add(new Pair<>(new File(path), new File(dir, new File(path).getName())));
            // A moved file that was the folder's cover has the cover reset to "", so the folder no
            // longer names a file that left it.
            if (path.equals(FileUtils.getCover(folder))) {
                FileUtils.setCover(folder, "");
            }
        }
        // The moves run on the io scheduler and the observer is called on the main thread, where
        // it can touch views.
        Single<Integer> task = Single.fromCallable(new UnhideSource(fileUtils, files))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (kind == 2) {
            DetailVaultFragment detail = (DetailVaultFragment) fragment;
            // A new progress dialog is built before subscribing, and shown only after the observer
            // is registered in disposables.
            detail.progressDialog = new DialogProgress(detail.getContext(), new UnhideProgressCallback(detail, 5));
            UnhideObserver observer = new UnhideObserver(detail);
            task.subscribe(observer);
            detail.disposables.add(observer);
            detail.progressDialog.show();
        } else {
            SlideShowFragment slideShow = (SlideShowFragment) fragment;
            MoveObserver observer = new MoveObserver(slideShow);
            task.subscribe(observer);
            slideShow.disposables.add(observer);
            slideShow.progressDialog.show();
            // The photo leaves the adapter at once, before the move ends; the title gets
            // currentIndex + 1, so index 2 shows as 3.
            slideShow.adapter.images.remove(slideShow.currentIndex);
            slideShow.adapter.refresh();
            slideShow.updateTitle(slideShow.currentIndex + 1);
        }
    }
}
