/*
 * Shows a folder listing in a RecyclerView whose first item may be a back entry that goes up a
 * level. Directories show their child count and a fixed folder icon. Files show their size and
 * either a Glide thumbnail, when the path contains an image or video extension, or an icon from
 * FileUtils2. Selection is kept outside as a list of paths in selectedPaths, and a selected row
 * shows a check mark in place of its icon. items and selectedPaths are public and must be set
 * before the list is shown, because neither is null-checked. context is captured in
 * onCreateViewHolder, which runs before any bind that reads it.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import formatting.DateFormatHelper;

import model.FileItem;

import listeners.AllFileClickListener;
import listeners.AllFileLongClickListener;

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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public final class AllFileAdapter extends RecyclerView.Adapter {
  public List<FileItem> items;
  public Callback       listener;
  public List<String> selectedPaths;
  public Context context;

  public interface Callback {
  }

  /**
   * Counts only real files and folders by leaving out a leading back entry, so [back, a, b] gives
   * 2 while getItemCount gives 3. An empty list returns 0 without reading index 0.
   */
  public final int getFileCount() {
    List<FileItem> items = this.items;
    if (!items.isEmpty() && items.get(0).isBack ) {
      return items.size() - 1;
    } else {
      return items.size();
    }
  }

  /**
   * Redraws every row except a leading back entry so that check marks follow changes to
   * selectedPaths. The early return on an empty list avoids get(0) failing.
   */
  public final void refreshSelection() {
    List<FileItem> items = this.items;
    if (items.isEmpty()) {
      return;
    }
    int i = 0;

    if (items.get(i).isBack) {
      i++;
    }
    while (i < items.size() ){
      notifyItemChanged(i);
      i++;
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    AllFileAdapter.ViewHolder viewHolder2 = (AllFileAdapter.ViewHolder) viewHolder;
    FileItem item = this.items.get(i);
    viewHolder2.getClass();
    // A picture still loading for the item this row showed before must not land on this one.
    com.bumptech.glide.Glide.with(viewHolder2.imIcon).clear(viewHolder2.imIcon);
    if (item != null) {
      if (!TextUtils.isEmpty(item.name)) {
        viewHolder2.tvTitle.setText(item.name);
      }
      // A date of 0 is treated as unset, so the description is not written.
      if (item.date != 0) {
        viewHolder2.tvDescription.setText(DateFormatHelper.format( new Date(item.date), "yyyy-MM-dd HH:mm:ss"));
      }
      if (item.isDirectory) {
        viewHolder2.tvTotal.setText(String.valueOf(item.childCount));
        viewHolder2.imIcon.setImageResource(2131231032);
        // The back row reuses the directory branch, then replaces the title with "...", sets a
        // fixed description and hides the arrow and the count.
        if (item.isBack) {
          viewHolder2.tvDescription.setText(context.getString(2131952104));
          viewHolder2.tvTitle.setText("...");
          viewHolder2.imNext.setVisibility(8);
          viewHolder2.tvTotal.setVisibility(8);
        } else {
          // Visibility is restored explicitly because a recycled holder may have shown a back row
          // before.
          viewHolder2.imNext.setVisibility( View.VISIBLE);
          viewHolder2.tvTotal.setVisibility( View.VISIBLE);
        }
      }
      else
      {
        viewHolder2.tvTotal.setVisibility( View.VISIBLE);
        viewHolder2.imNext.setVisibility(8);
        viewHolder2.tvTotal.setText(FileUtils2.formatSize(item.size));
        String path = item.path;
        if (TextUtils.isEmpty(path)) {
          viewHolder2.imIcon.setImageResource(FileUtils2.getIconRes(item.path));
        } else {
          // Extensions are matched as substrings anywhere in the path, not only at its end. For
          // example, "clip.mp4.bak" also goes to Glide.
          if (path.contains(".jpg") || path.contains(".png") || path.contains(".mp4") || path.contains(".avi") || path.contains(".flv") || path.contains("wmv") || path.contains(".mov"))
          {
            com.bumptech.glide.Glide.with(viewHolder2.imIcon).load(item.path).into(viewHolder2.imIcon);
          }
           else {
            viewHolder2.imIcon.setImageResource(FileUtils2.getIconRes(item.path));
          }
        }
      }
      // The check mark is reset to hidden before the loop, so only a path found in selectedPaths
      // shows it. A back row never shows it, even when its path is in the list.
      viewHolder2.imChecked.setVisibility(8);
      viewHolder2.imIcon.setVisibility( View.VISIBLE);
      for (String path2 : selectedPaths) {
        // item.path must not be null here, even for items whose empty path was handled above. The
        // loop does not stop at a match, so duplicate paths only repeat the same settings.
        if (item.path.equals(path2) && !item.isBack ) {
          viewHolder2.imChecked.setVisibility( View.VISIBLE);
          viewHolder2.imIcon.setVisibility(8);
        }
      }
      // New listeners are attached on every bind because each one holds the item that this row
      // currently shows.
      viewHolder2.llContainer.setOnClickListener(new AllFileClickListener(viewHolder2, item));
      viewHolder2.llContainer.setOnLongClickListener(new AllFileLongClickListener(viewHolder2, item));
      return;
    }

  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // attachToRoot is false because the RecyclerView adds the row itself.
    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558535, viewGroup, false);
    this.context = viewGroup.getContext();
    AllFileAdapter.ViewHolder viewHolder = new AllFileAdapter.ViewHolder(inflate);
    return viewHolder;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * This lets code that receives only the holder, such as the click listeners, reach the
     * adapter.
     */
    public final AllFileAdapter adapter = AllFileAdapter.this;
    @BindView CircleImageView imChecked;
    @BindView ImageView imIcon;
    @BindView ImageView imNext;

    @BindView View llContainer;

    @BindView TextView tvDescription;

    @BindView TextView tvTitle;
    @BindView TextView tvTotal;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
