/*
 * Lists folders in a single row layout whose order the user changes by dragging. Because it is an
 * ItemMoveCallback.Listener, it receives onRowMoved for each drag step. Each step swaps two
 * entries in folders, tells the RecyclerView, and sets orderChanged. folders therefore always
 * holds the order on screen, and orderChanged shows whether any move happened since it was last
 * false.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import utils.ItemMoveCallback;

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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class FolderSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveCallback.Listener {
    public Context context;
    public List<Folder> folders;
    /**
     * Starts as false, and only onRowMoved sets it, to true. Nothing in this class resets it.
     */
    public Boolean orderChanged = false;

    public interface FolderSortListener {

    }

    /** The screen behind a drag (PinLoadListener kind 5). */
    public interface Callback {
    }

    /** A dragged row moved one place: the list follows, and the new order is saved when the finger lifts. */
    @Override
    public void onRowMoved(int from, int to) {
        // swap only exchanges the two positions, so a multi-place move has to arrive as successive
        // one-step calls. For example, dragging A from 0 to 2 comes as 0→1 then 1→2, which turns
        // [A,B,C] into [B,A,C] and then [B,C,A]. folders must be a mutable list.
        java.util.Collections.swap(folders, from, to);
        // The swap happens first, so the move animation and later binds already see the new order.
        notifyItemMoved(from, to);
        orderChanged = true;
    }
    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView
        CircleImageView imvFile;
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

    @Override
    public final int getItemCount() {
        List<Folder> list = this.folders;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, because every row uses the same layout.
        ListViewHolder listViewHolder = new ListViewHolder(LayoutInflater.from(this.context).inflate(2131558540, viewGroup, false));
        ButterKnife.bind(listViewHolder, listViewHolder.itemView);
        return listViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Folder folder = this.folders.get(i);
        // The cast holds because onCreateViewHolder creates nothing but ListViewHolder.
        ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
        listViewHolder.tvTitle.setText(folder.name);
        listViewHolder.tvTotal.setText(folder.count + "");
        // Folders without an image show their icon resource instead
        if (folder.imagePath != null) {
            Glide.with(this.context).load(folder.imagePath).into(listViewHolder.imvFile);
        } else {
            // iconRes is boxed to an Integer, so Glide treats it as a drawable resource id rather
            // than a path.
            Glide.with(this.context).load(Integer.valueOf(folder.iconRes)).into(listViewHolder.imvFile);
        }
        // The folder name becomes the image's transition name, so two folders with the same name
        // share one transition name.
        listViewHolder.imvFile.setTransitionName(folder.name);
    }
}
