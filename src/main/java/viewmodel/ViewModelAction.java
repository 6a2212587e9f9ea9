package viewmodel;

import io.reactivex.rxjava3.functions.Action;

/** A step of FolderViewModel's list loads: kind 0 marks the load finished. */
public final class ViewModelAction implements Action {
    public final FolderViewModel viewModel;
    public final int kind;

    public ViewModelAction(FolderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public ViewModelAction(FolderViewModel viewModel) {
        this(viewModel, 0);
    }

    @Override
    public void run() {
        viewModel.loadState.setValue(false);
    }
}
