package tasks;

import com.dorvarex.calculatorvault.gallery.ui.vault.AllFileFragment;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Kind 0: the all-files browser's picked files were moved into the vault folder: selection mode ends, the
 * folder is listed again and the progress dialog closes with the result (a failure is also told).
 */
public final class FileOperationCallback extends DisposableSingleObserver<Object> {
    public final AllFileFragment fragment;
    public final int kind;

    public FileOperationCallback(AllFileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        finish(true);
    }

    @Override
    public void onError(Throwable e) {
        finish(false);
        fragment.showToast(e.getMessage());
    }

    private void finish(boolean done) {
        fragment.viewModel.selectionMode.setValue(false);
        fragment.viewModel.loadFiles(fragment.viewModel.currentPath.getValue());
        fragment.progressDialog.finish(done);
    }
}
