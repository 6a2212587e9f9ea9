package viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.model.MediaItem;

/** A step of FolderViewModel's list loads: kind 0 shows the videos of an album. */
public final class ViewModelCallback implements Consumer<Object> {
    public final FolderViewModel viewModel;
    public final int kind;

    public ViewModelCallback(FolderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public ViewModelCallback(FolderViewModel viewModel) {
        this(viewModel, 0);
    }

    @Override
    public void accept(Object value) {
        viewModel.galleryData.setValue((List<MediaItem>) value);
    }
}
