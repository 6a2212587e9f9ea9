/*
 * An RxJava Consumer that sets FolderViewModel.loadState to true whatever it receives, so it can
 * serve as a doOnSubscribe hook. setValue requires the main thread.
 */
package viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

/** A step of FolderViewModel's list loads: kind 2 marks the load started. */
public final class ViewModelHandler implements Consumer<Object> {
    public final FolderViewModel viewModel;
    public final int kind;

    public ViewModelHandler(FolderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public ViewModelHandler(FolderViewModel viewModel) {
        this(viewModel, 0);
    }

    @Override
    public void accept(Object value) {
        viewModel.loadState.setValue(true);
    }
}
