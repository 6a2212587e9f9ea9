package listeners;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FileAdapter;

import app.model.MediaItem;

/** Kind 0: a tap on a list row of a vault folder, handled as a tap on a grid cell (FileClickListener). */
public final class FileSelectListener implements View.OnClickListener {
    public final int kind;
    public final FileAdapter.ItemViewHolder viewHolder;
    public final MediaItem item;

    public FileSelectListener(int kind, FileAdapter.ItemViewHolder viewHolder, MediaItem item) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        new FileClickListener(viewHolder, item).onClick(view);
    }
}
