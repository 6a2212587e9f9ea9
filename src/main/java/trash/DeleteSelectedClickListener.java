package trash;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.recycle.RecycleBinFragment;

import java.io.File;

import app.model.MediaItem;

/** The recycle bin's selection toolbar: the selected files are deleted for good; the screen then reloads. */
public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final RecycleBinFragment fragment;

    public DeleteSelectedClickListener(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        for (Object item : fragment.adapter.selectedItems) {
            new File(((MediaItem) item).path).delete();
        }
        fragment.progressDialog.finish(true);
    }
}
