package listeners;

import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.ListFileFragment;

import java.util.List;

import app.model.MediaItem;

/**
 * ListFileFragment's list, kind 3: the audio files: shown with nothing selected.
 * The all-files browser's progress dialog, kind 2: once the picked files are hidden, back to the folder.
 */
public final class ProgressCancelListener implements Observer<List<MediaItem>>, DialogProgress.OnResultListener {
    public final BaseFragment fragment;
    public final int kind;

    public ProgressCancelListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<MediaItem> items) {
        ListFileFragment fragment = (ListFileFragment) this.fragment;
        fragment.fileAdapter.items = items;
        fragment.fileAdapter.selectedItems.clear();
        fragment.fileAdapter.notifyDataSetChanged();
        fragment.setCountText("0/" + items.size());
    }

    @Override
    public void onDialogResult(boolean done) {
        if (done) {
            fragment.goBack();
        }
    }
}
