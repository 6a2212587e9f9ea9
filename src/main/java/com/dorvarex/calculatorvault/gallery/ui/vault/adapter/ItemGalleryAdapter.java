/*
 * Shows media items as thumbnails in a RecyclerView, with one holder type for the whole list fixed
 * by the constructor's viewType: 1 gives video rows with a duration label, and any other value
 * gives image rows. Each bind loads the thumbnail with Glide and shows the overlay and check mark
 * when the item is in selectedItems. It also sets a fresh click listener carrying this adapter,
 * the item and its position, so those listeners can reach items, selectedItems and the
 * OnItemActionListener.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import listeners.ItemGalleryClickListener;
import listeners.ItemGalleryToggleListener;

import util.FileUtils2;

import app.model.MediaItem;

import logging.Logger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public final class ItemGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    /**
     * Set once at construction. getItemViewType maps 1 to the video layout and every other value
     * to the image layout, so one adapter never mixes the two.
     */
    public final int viewType;

    /**
     * Read by index in onBindViewHolder. If the list is null, getItemCount reports 0, so no row is
     * ever bound.
     */
    public final List<MediaItem> items;

    public final ItemGalleryAdapter.OnItemActionListener listener;

    /**
     * Holds the items currently marked and is tested with contains, so membership follows
     * MediaItem.equals. It starts empty, and while it is empty every row hides its overlay and
     * check mark.
     */
    public final ArrayList selectedItems = new ArrayList<>();

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView imvChecked;
        @BindView
        ImageView imvFile;
        @BindView
        ImageView imvPlay;
        @BindView
        TextView tvDuration;
        @BindView
        View view;

        public VideoViewHolder(View view) {
            super(view);
        }
    }

    
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView imvChecked;
        @BindView
        ImageView imvFile;
        @BindView
        View view;

        public ImageViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemActionListener {
        void onSelect(int position, int count);

        /** The selected count and the item count after a tap. */
        void onSelectionChanged(int selected, int total);
    }

    public ItemGalleryAdapter(Context context, List<MediaItem> items, ItemGalleryAdapter.OnItemActionListener listener, int viewType) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        View itemView;
        View.OnClickListener onClickListener;
        MediaItem mediaItem = this.items.get(n);
        if (viewHolder instanceof ImageViewHolder) {
            // Image thumbnails are resized by Glide to getThumbSize's value, cast to int, in both
            // width and height.
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            ((RequestBuilder) Glide.with(this.context).load(mediaItem.path)
                    .override((int) FileUtils2.getThumbSize(this.context), (int) FileUtils2.getThumbSize(this.context)))
                    .into(imageViewHolder.imvFile);
            // The overlay and check mark are VISIBLE (0) when this item is in selectedItems and
            // GONE (8) otherwise. Holders are reused, so both states are written on every bind;
            // without that, a recycled row would keep an earlier item's mark.
            if (this.selectedItems.size() > 0) {
                for (int i = 0; i < this.selectedItems.size(); ++i) {
                    if (this.selectedItems.contains(mediaItem)) {
                        imageViewHolder.view.setVisibility(0);
                        imageViewHolder.imvChecked.setVisibility(0);
                        continue;
                    }
                    imageViewHolder.view.setVisibility(8);
                    imageViewHolder.imvChecked.setVisibility(8);
                }
            } else {
                imageViewHolder.view.setVisibility(8);
                imageViewHolder.imvChecked.setVisibility(8);
            }
            itemView = imageViewHolder.itemView;
            // Image rows get an ItemGalleryClickListener, while video rows get an
            // ItemGalleryToggleListener. Both carry this adapter, the bound item and its position.
            onClickListener = new ItemGalleryClickListener(this, mediaItem, n);
        } else {
            // Video thumbnails use a fixed 200 by 200 override instead of getThumbSize.
            VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
            ((RequestBuilder) Glide.with(this.context)
                    .load(mediaItem.path)
                    .override(200, 200))
                    .into(videoViewHolder.imvFile);
            // Duration is stored in milliseconds; shown as mm:ss or hh:mm:ss
            String duration = mediaItem.duration;
            // This stays empty when the duration is missing or not an integer, so a reused row
            // never shows the previous item's time.
            String durationText = "";
            if (duration != null && !duration.isEmpty()) {
                try {
                    // Example: "3725000" gives 3725 seconds, which is 1 hour, 2 minutes and 5
                    // seconds, shown as "01:02:05". "65000" gives 65 seconds and 0 hours, shown as
                    // "01:05". Leftover milliseconds are dropped by the integer division.
                    int totalSeconds = Integer.valueOf(duration).intValue() / 1000;
                    int hours = totalSeconds / 3600;
                    int minutes = totalSeconds % 3600 / 60;
                    int seconds = totalSeconds % 60;
                    durationText = hours >= 1
                            ? String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            : String.format("%02d:%02d", minutes, seconds);
                } catch (NumberFormatException e) {
                    // A value such as "12.5", or one beyond the int range, ends up here and leaves
                    // the label empty.
                    Logger.log("Failed convert duration %s to integer.", duration);
                }
            } else {
                Logger.log("duration is null or empty.");
            }
            videoViewHolder.tvDuration.setText(durationText);
            if (this.selectedItems.size() > 0) {
                for (int i = 0; i < this.selectedItems.size(); ++i) {
                    if (this.selectedItems.contains(mediaItem)) {
                        videoViewHolder.view.setVisibility(0);
                        videoViewHolder.imvChecked.setVisibility(0);
                        continue;
                    }
                    videoViewHolder.view.setVisibility(8);
                    videoViewHolder.imvChecked.setVisibility(8);
                }
            } else {
                videoViewHolder.view.setVisibility(8);
                videoViewHolder.imvChecked.setVisibility(8);
            }
            itemView = videoViewHolder.itemView;
            onClickListener = new ItemGalleryToggleListener(this, mediaItem, n);
        }
        // The listener is replaced on every bind because it captures the item and position of the
        // current binding.
        itemView.setOnClickListener(onClickListener);
    }

    @Override
    public final int getItemViewType(int n) {
        int n2;
        // The position is ignored; every row gets the type chosen at construction.
        if (this.viewType == 1) {
            n2 = 1;
            return n2;
        }
        n2 = 0;
        return n2;
    }

    /**
     * Inflates the layout for the requested type and binds its fields through ButterKnife here,
     * because these holders' constructors do not bind themselves.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        // 0: image item, 1: video item
        switch (n) {
            case 0:
                View imageView = LayoutInflater.from(this.context)
                        .inflate(2131558546, parent, false);
                ImageViewHolder imageViewHolder = new ImageViewHolder(imageView);
                ButterKnife.bind(imageViewHolder, imageView);
                return imageViewHolder;
            case 1:
                View videoView = LayoutInflater.from(this.context)
                        .inflate(2131558555, parent, false);
                VideoViewHolder videoViewHolder = new VideoViewHolder(videoView);
                ButterKnife.bind(videoViewHolder, videoView);
                return videoViewHolder;
            // getItemViewType only returns 0 or 1, so this adapter never produces a type that
            // reaches here.
            default: return null;
        }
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

}
