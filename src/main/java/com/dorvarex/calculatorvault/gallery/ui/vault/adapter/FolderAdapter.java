/*
 * Shows the vault's folders in a RecyclerView, either as grid cells or as list rows.
 * getItemViewType turns the gridMode flag into view type 0 for grid or 1 for list.
 * onCreateViewHolder inflates the matching layout and runs ButterKnife on it, and onBindViewHolder
 * fills that holder from the folder at the given position. The context, folders and gridMode
 * fields are read directly by these methods, so they must be set before rows are requested. Taps
 * and long presses go to listener objects that receive this adapter and the folder.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import listeners.FolderClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;
import butterknife.ButterKnife;

import com.dorvarex.calculatorvault.gallery.model.Folder;

import java.util.List;
import java.util.Random;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The rows follow this list in order, and a null list counts as empty.
     */
    public List<Folder> folders;
    /**
     * Read in getItemViewType, so a change only reaches rows that the RecyclerView creates or
     * binds afterwards.
     */
    public boolean gridMode;
    public FolderActionListener listener;
    public interface FolderActionListener {
        void onFolderClick(Folder folder);
    }
    
    public class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView
        View bgr;
        @BindView
        ImageView imvFile;
        @BindView
        ImageView imvInfo;
        @BindView
        RelativeLayout lnImage;
        @BindView
        TextView tvTitle;
        @BindView
        TextView tvTotal;

        public GridViewHolder(View v) {
            super(v);
        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView
        View bgr;
        @BindView
        ImageView imvFile;
        @BindView
        ImageView imvInfo;
        @BindView
        TextView tvTitle;
        @BindView
        TextView tvTotal;

        public ListViewHolder(View v) {
            super(v);
        }
    }

    /**
     * A null list gives zero rows, so the adapter can be attached before folders is set.
     */
    @Override
    public final int getItemCount() {
        if (this.folders != null) {
            return this.folders.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder viewHolder;
        Context context = this.context;
        // Type 0 builds a grid holder and type 1 a list holder. Any other type yields null, but
        // getItemViewType only ever returns 0 or 1.
        if (type != 0) {
            if (type != 1) {
                viewHolder = null;
            } else {
                // ButterKnife.bind fills the @BindView fields, which onBindViewHolder then uses
                // without null checks.
                viewHolder = new ListViewHolder(LayoutInflater.from(context).inflate(2131558539, viewGroup, false));
                ButterKnife.bind(viewHolder, viewHolder.itemView);
            }
        } else {
            viewHolder = new GridViewHolder(LayoutInflater.from(context).inflate(2131558538, viewGroup, false));
            ButterKnife.bind(viewHolder, viewHolder.itemView);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // getItemCount returns 0 for a null list, so this line only runs when folders is set and i
        // is one of its positions.
        Folder folder = this.folders.get(i);
        // A colour is drawn at random from an integer-array resource on every bind. For a
        // six-colour array, nextInt(6) picks an index from 0 to 5, so the same folder can show a
        // different colour each time its row is rebound.
        int[] colors = context.getResources().getIntArray(2130903051);
       final int i_color = colors[new Random().nextInt(colors.length)];
        if (viewHolder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
            // Only the grid cell has lnImage, and it takes the folder's own colour. The tinted
            // background, title and icons use the random colour instead.
            gridViewHolder.lnImage.setBackgroundColor(folder.color);
            gridViewHolder.tvTitle.setText(folder.name);
            // Appending "" turns the numeric count into text, so for example 7 is shown as "7".
            gridViewHolder.tvTotal.setText(folder.count + "");
            gridViewHolder.bgr.setBackgroundColor(i_color);
            gridViewHolder.tvTitle.setTextColor(i_color);
            gridViewHolder.imvInfo.setColorFilter(i_color);
            gridViewHolder.imvFile.setColorFilter(i_color);
            // The info icon and the whole item get separate listeners. Both receive this adapter
            // and the folder, and the item listener also receives the holder.
            gridViewHolder.imvInfo.setOnClickListener(new FolderClickListener(this,folder));
            gridViewHolder.itemView.setOnClickListener(new FolderGridClickListener(this,folder,gridViewHolder));
        } else {
            ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
            listViewHolder.tvTitle.setText(folder.name);
            listViewHolder.tvTotal.setText(folder.count + "");
            listViewHolder.bgr.setBackgroundColor(i_color);
            listViewHolder.tvTitle.setTextColor(i_color);
            listViewHolder.imvInfo.setColorFilter(i_color);
            listViewHolder.imvFile.setColorFilter(i_color);
            listViewHolder.imvInfo.setOnClickListener(new FolderClickListener(this,folder));
            listViewHolder.itemView.setOnClickListener(new FolderListClickListener(this,folder,listViewHolder));
        }
        // Set after the branch, so both layouts get the same long-press listener.
        viewHolder.itemView.setOnLongClickListener(new actions.FolderLongClickListener(1,this,folder));
    }

    /**
     * The position is ignored, and every row takes the same type from gridMode.
     */
    @Override
    public final int getItemViewType(int i) {
        if (this.gridMode) {
            return 0;
        }
        return 1;
    }
}
