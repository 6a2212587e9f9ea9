/*
 * Shows media files as list rows with a type icon, title, date and formatted size, and marks the
 * items held in selectedItems. onBindViewHolder reads items and selectedItems on every bind, so
 * both must be set. After the selection changes, the affected rows have to be rebound before their
 * icons update. Taps go to an ItemFileSelectListener created with this adapter and the item.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import listeners.ItemFileSelectListener;

import util.FileUtils2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.model.MediaItem;

public final class ItemFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * A null list counts as zero rows in getItemCount.
     */
    public List<MediaItem> items;
    public ItemActionListener listener;
    /**
     * A raw list of selected items. Binding checks each row against it with contains, so
     * MediaItem's equals decides whether a row counts as selected.
     */
    public ArrayList selectedItems;

    public interface ItemActionListener {

    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView
        ImageView imvHeader;
        @BindView
        TextView tvDate;
        @BindView
        TextView tvSize;
        @BindView
        TextView tvTitle;

        public ListViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public final int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListViewHolder listViewHolder = new ListViewHolder(LayoutInflater.from(this.context).inflate(2131558542, viewGroup, false));
        ButterKnife.bind(listViewHolder, listViewHolder.itemView);
        return listViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaItem mediaItem = this.items.get(i);
        // onCreateViewHolder only creates ListViewHolder, so every holder it returns passes this
        // check.
        if (viewHolder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
            String str = "";
            try {
                // date is read as milliseconds since the epoch and formatted in the default time
                // zone. For example, 0 becomes 01/01/1970 00:00:00 under UTC. Any exception leaves
                // the date empty.
                str = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Long.valueOf(mediaItem.date));
            } catch (Exception ignored) {
            }
            listViewHolder.tvDate.setText(str);
            // An empty title clears the text the recycled row had.
            if (!TextUtils.isEmpty(mediaItem.title)) {
                listViewHolder.tvTitle.setText(mediaItem.title);
            } else {
                listViewHolder.tvTitle.setText("");
            }
            // mediaItem.size goes to FileUtils2.formatSize for its text.
            listViewHolder.tvSize.setText(FileUtils2.formatSize(mediaItem.size));
            // selectedItems must not be null. An empty list skips straight to the type icon.
            int size = this.selectedItems.size();
            Context context = this.context;
            // While a selection exists, selected items show the checked icon
            if (size > 0) {
                for (int i2 = 0; i2 < this.selectedItems.size(); i2++) {
                    if (this.selectedItems.contains(mediaItem)) {
                        // A fixed drawable resource replaces the type icon for a selected row.
                        Glide.with(context).load(2131231447).into(listViewHolder.imvHeader);
                    } else {
                        // An unselected row gets the icon that FileUtils2 picks from the file
                        // path, the same icon used when nothing is selected.
                        Glide.with(context).load(FileUtils2.getIconRes(mediaItem.path)).into(listViewHolder.imvHeader);
                    }
                }
            } else {
                Glide.with(context).load(FileUtils2.getIconRes(mediaItem.path)).into(listViewHolder.imvHeader);
            }
            // A new listener is set on every bind, so a recycled row reports the item it now
            // shows.
            listViewHolder.itemView.setOnClickListener(new ItemFileSelectListener(this,mediaItem));
        }
    }

    /** The listener a file list gives the adapter. */
    public interface OnItemListener extends ItemActionListener {
    }
}
