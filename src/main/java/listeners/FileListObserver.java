package listeners;

import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.ui.vault.AllFileFragment;

/** The all-files browser moved to another folder: its entries are listed. */
public final class FileListObserver implements Observer<String> {
    public final AllFileFragment fragment;

    public FileListObserver(AllFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String path) {
        fragment.viewModel.loadFiles(path);
    }
}
