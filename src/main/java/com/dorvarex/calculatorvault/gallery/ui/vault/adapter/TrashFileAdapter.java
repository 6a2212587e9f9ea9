/*
 * Lists media items in a single row layout. Each row shows a thumbnail (with a play mark for
 * videos) or, for other files, an icon; the name; the item's timestamp; and a count of days
 * remaining. Every bind sets a new TrashItemClickListener carrying the item and holder, while each
 * holder gets one TrashLongClickListener when it is created. context, listener, items and
 * selectedItems are public fields with no constructor, so they must be assigned before the list is
 * shown.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import listeners.TrashLongClickListener;

import util.FileUtils2;

import app.model.MediaItem;

import action.TrashItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class TrashFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public TrashFileAdapter.TrashClickCallback listener;

    /**
     * Each bound item is checked against this list with contains, and the row's check box is shown
     * only for members. The list must be non-null before any bind.
     */
    public ArrayList selectedItems;

    /**
     * A raw list whose entries are cast to MediaItem in onBindViewHolder, so an element of any
     * other type throws ClassCastException there.
     */
    public ArrayList items;

    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tvTitle;
        @BindView
        CheckBox view;
        @BindView
        ImageView imvPlay;
        @BindView
        ImageView imvHeader;
        @BindView
        TextView tvDate;
        @BindView
        TextView tvSize;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The long-click listener is set once, with this holder, because it does not depend on
            // the bound item. The tap listener is replaced on each bind instead.
            view.setOnLongClickListener(new TrashLongClickListener(this, 0));
        }
    }

    public interface TrashClickCallback {
        void onSelectionChanged(int selected, int total);

        void onItemClick(MediaItem mediaItem, int position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        ListViewHolder listViewHolder;
        listViewHolder = (ListViewHolder) viewHolder;
        MediaItem mediaItem = (MediaItem) this.items.get(n);
        // Videos and images both get a Glide thumbnail sized by getThumbSize, and only videos show
        // imvPlay. Any other file loads its icon field without a size override.
        if (mediaItem.isVideo()) {
            listViewHolder.imvPlay.setVisibility(0);
            ((RequestBuilder) Glide.with(this.context).load(mediaItem.path)
                    .override((int) FileUtils2.getThumbSize(this.context), (int) FileUtils2.getThumbSize(this.context)))
                    .into(listViewHolder.imvHeader);
        } else {
            if (mediaItem.isImage()) {
                listViewHolder.imvPlay.setVisibility(8);
                ((RequestBuilder) Glide.with(this.context).load(mediaItem.path)
                        .override((int) FileUtils2.getThumbSize(this.context), (int) FileUtils2.getThumbSize(this.context)))
                        .into(listViewHolder.imvHeader);
            } else {
                listViewHolder.imvPlay.setVisibility(8);
                ((RequestBuilder) Glide.with(this.context).load(mediaItem.icon))
                        .into(listViewHolder.imvHeader);
            }
        }
        // mediaItem.date is epoch milliseconds, which DateFormat.format accepts as a Number. The
        // pattern puts the month first and uses a 24-hour clock, and a new formatter is built on
        // every bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        listViewHolder.tvDate.setText(simpleDateFormat.format(mediaItem.date));
        listViewHolder.tvTitle.setText(mediaItem.name);
        // Example: an item dated 10 days and 5 hours ago gives 10 elapsed days after the floored
        // divisions, so "50" is shown followed by the resource suffix string. Past 60 days the
        // count goes negative, because nothing clamps it.
        Date date = new Date();
        // Days remaining out of 60, counted from the item's date
        long l = (60L - ((date.getTime() - mediaItem.date) / 24L / 60L / 60L / 1000L));
        listViewHolder.tvSize.setText(new StringBuilder().append(l).append(this.context.getResources().getString(2131951817)).toString());
        // The check box is VISIBLE (0) for a member of selectedItems and GONE (8) otherwise. It is
        // set on every bind so a reused row drops an old mark.
        if (this.selectedItems.size() > 0) {
            for (int i = 0; i < this.selectedItems.size(); ++i) {
                if (this.selectedItems.contains(mediaItem)) {
                    listViewHolder.view.setVisibility(0);
                    continue;
                }
                listViewHolder.view.setVisibility(8);
            }
        } else {
            listViewHolder.view.setVisibility(8);
        }
        // Created per bind so that a tap carries the current item and holder.
        TrashItemClickListener trashItemClickListener = new TrashItemClickListener(this, mediaItem, listViewHolder, 1);
        viewHolder.itemView.setOnClickListener(trashItemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        View view = LayoutInflater.from(this.context)
                .inflate(2131558542, parent, false);
        ListViewHolder listViewHolder = new ListViewHolder(view);
        return listViewHolder;
    }

    @Override
    public final int getItemCount() {
        int n;
        if (this.items != null) {
            n = this.items.size();
            return n;
        }
        n = 0;
        return n;
    }

    @Override
    public final int getItemViewType(int n) {
        // There is only one layout, so every position is type 0 and onCreateViewHolder ignores its
        // type argument.
        return 0;
    }
}
