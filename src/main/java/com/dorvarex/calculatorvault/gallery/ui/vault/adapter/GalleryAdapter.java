/*
 * Shows albums as cells with a rounded-corner cover image and a title that includes the item
 * count. onCreateViewHolder inflates one layout and binds it through ButterKnife. onBindViewHolder
 * reads the folder at the position, loads folder.imagePath with Glide, and passes taps to a
 * GalleryItemClickListener along with this adapter and the folder. context and folders must be set
 * before rows are bound.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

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
import com.dorvarex.calculatorvault.gallery.model.Folder;

import handlers.GalleryItemClickListener;

import java.util.List;

import transform.RoundedCornersTransformation;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Folder> folders;
    /**
     * Public, so a click listener given this adapter can read it.
     */
    public GalleryActionListener listener;
    public interface GalleryActionListener {
        /** An album was tapped. */
        void onAlbumClick(Folder folder);

    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        ImageView imvFile;
        @BindView
        TextView tvTitle;

        public ViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero cells.
        if (this.folders != null) {
            return this.folders.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(this.context).inflate(2131558544, viewGroup, false));
        ButterKnife.bind(viewHolder, viewHolder.itemView);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Folder folder = this.folders.get(i);
        ViewHolder folderViewHolder = (ViewHolder) viewHolder;
        // For example, a folder named Camera with count 12 shows "Camera (12 )".
        folderViewHolder.tvTitle.setText(folder.name + " (" + folder.count + " )");
        // The corner radius is a dimension resource in pixels, cut down to an int before being
        // passed to the rounding transformation.
        Glide.with(this.context).load(folder.imagePath).transform(new RoundedCornersTransformation((int) context.getResources().getDimension(2131165627))).into(folderViewHolder.imvFile);
        // The whole cell is clickable, and the listener receives this adapter and the folder.
        folderViewHolder.itemView.setOnClickListener(new GalleryItemClickListener(2,this,folder));
    }
}
