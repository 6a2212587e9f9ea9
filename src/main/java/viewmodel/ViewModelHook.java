package viewmodel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** A step of FolderViewModel's list loads: kind 2 (on subscribe) marks the load started, kind 1 (finally) marks it finished. */
public final class ViewModelHook implements Consumer<Object>, Action {
    public final FolderViewModel viewModel;
    public final int kind;

    public ViewModelHook(FolderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public ViewModelHook(FolderViewModel viewModel) {
        this(viewModel, 0);
    }

    @Override
    public void accept(Object value) {
        viewModel.loadState.setValue(true);
    }
    @Override
    public void run() {
        viewModel.loadState.setValue(false);
    }
}
