/*
 * An RxJava Action that sets FolderViewModel.loadState to false when run. Because it uses
 * setValue, it must run on the main thread, for example after observeOn(mainThread).
 */
package viewmodel;

import io.reactivex.rxjava3.functions.Action;

/** A step of FolderViewModel's list loads: marks the load finished. */
public final class ViewModelCompleter implements Action {
    public final FolderViewModel viewModel;
    public final int kind;

    public ViewModelCompleter(FolderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public ViewModelCompleter(FolderViewModel viewModel) {
        this(viewModel, 0);
    }

    @Override
    public void run() {
        viewModel.loadState.setValue(false);
    }
}
