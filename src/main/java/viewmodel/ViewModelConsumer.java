package viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.model.MediaItem;

/** A step of FolderViewModel's list loads: kind 1 shows the images of an album. */
public final class ViewModelConsumer implements Consumer<Object> {
    public final FolderViewModel viewModel;
    public final int kind;

    public ViewModelConsumer(FolderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public ViewModelConsumer(FolderViewModel viewModel) {
        this(viewModel, 0);
    }

    @Override
    public void accept(Object value) {
        viewModel.galleryList.setValue((List<MediaItem>) value);
    }
}
