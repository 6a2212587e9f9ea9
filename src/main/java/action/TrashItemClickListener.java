package action;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.TrashFileAdapter;

import app.model.MediaItem;

/** Taps on list rows. Kind 1: a recycle-bin row goes to the adapter's listener with its current position. */
public final class TrashItemClickListener implements View.OnClickListener {
    public final TrashFileAdapter adapter;
    public final MediaItem mediaItem;
    public final TrashFileAdapter.ListViewHolder holder;
    public final int kind;

    public TrashItemClickListener(TrashFileAdapter adapter, MediaItem mediaItem, TrashFileAdapter.ListViewHolder holder, int kind) {
        this.adapter = adapter;
        this.mediaItem = mediaItem;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(mediaItem, holder.getAdapterPosition());
    }
}
