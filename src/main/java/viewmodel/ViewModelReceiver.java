package viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.model.MediaItem;

/** A step of FolderViewModel's list loads: kind 0 marks the load started, kind 1 shows the documents. */
public final class ViewModelReceiver implements Consumer<Object> {
    public final FolderViewModel viewModel;
    public final int kind;

    public ViewModelReceiver(FolderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public ViewModelReceiver(FolderViewModel viewModel) {
        this(viewModel, 0);
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            viewModel.loadState.setValue(true);
        } else {
            viewModel.browserData.setValue((List<MediaItem>) value);
        }
    }
}
