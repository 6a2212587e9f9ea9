/*
 * Shows each File in items as a centre-cropped image tile loaded by Glide, and reports a tap to
 * listener with that file. Both items and listener must be set before the list is laid out, and
 * items must hold File objects because onBindViewHolder casts each entry.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/** The intruder photos as a grid of pictures; a tap reports the photo's file. */
public class SelfieAdapter extends RecyclerView.Adapter<SelfieAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(File file);
    }

    public List items;
    public OnItemClickListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // The tile fills the parent's width and is a third of the screen width tall: on a 1080 px
        // wide screen that is 360 px.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getResources().getDisplayMetrics().widthPixels / 3));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = (File) items.get(position);
        Glide.with(holder.itemView).load(file).into((ImageView) holder.itemView);
        // listener is read at tap time, so it has to be non-null only by the first tap.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(file));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder keeps nothing but the ImageView, which is its itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView image) {
            super(image);
        }
    }
}
