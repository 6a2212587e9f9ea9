package viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.model.MediaItem;

/** A step of FolderViewModel's list loads: kind 1 marks the load started, kind 2 shows the audio files. */
public final class ViewModelListener implements Consumer<Object> {
    public final FolderViewModel viewModel;
    public final int kind;

    public ViewModelListener(FolderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public ViewModelListener(FolderViewModel viewModel) {
        this(viewModel, 0);
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            viewModel.loadState.setValue(true);
        } else {
            viewModel.fileList.setValue((List<MediaItem>) value);
        }
    }
}
