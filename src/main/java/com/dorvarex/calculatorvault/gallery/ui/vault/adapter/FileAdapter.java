/*
 * Binds MediaItem rows in one of three layouts chosen by viewType, which is returned as the view
 * type for every position. Thumbnails load through Glide with rounded corners. Videos and special
 * items load from their path, resized to FileUtils2.getThumbSize, and other items load from their
 * uri. Selection lives in selectedItems. With multiSelect set, a tap toggles one item and reports
 * the new count to the SelectionListener. Otherwise a tap replaces the single selection and
 * redraws the old and new rows. checkable shows or hides the checkboxes for every row.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import formatting.DateFormatHelper;

import app.model.MediaItem;

import com.bumptech.glide.request.BaseRequestOptions;

import listeners.FileClickListener;
import listeners.FileLongClickListener;
import listeners.FileSelectListener;

import util.FileUtils2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Date;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class FileAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final boolean multiSelect;
  public final FileAdapter.SelectionListener listener;
  /**
   * 0 and 2 use one layout and the grid-style bind path. 1 uses the other layout and the
   * list-style path. Any other value inflates the second layout but binds nothing.
   */
  public int viewType = 0;
  public ArrayList items         = new ArrayList<>();
  /**
   * Only single-select mode reads this field, to redraw the previously selected row.
   */
  public int lastSelectedPosition = 0;
  public final ArrayList<MediaItem> selectedItems = new ArrayList<MediaItem>();
  public boolean checkable = false;

  public interface SelectionListener {
    void onItemClick(MediaItem MediaItem2, int i);

    void onSelectionReset();

    void onSelectionCountChanged(int i);
  }

  /**
   * Redraws every row so that all checkboxes clear at once.
   */
  public final void clearSelection() {
    ArrayList arrayList = this.selectedItems;
    if (arrayList != null) {
      arrayList.clear();
      notifyDataSetChanged();
    }
  }

  /**
   * In multi-select mode, selecting two items and then tapping one of them again reports a count
   * of 1. In single mode the list is cleared first, so it always holds exactly the tapped item.
   */
  public final void toggleSelection(MediaItem MediaItem2, int i) {
    if( multiSelect) {
      if (this.selectedItems.contains(MediaItem2)) {
        this.selectedItems.remove(MediaItem2);
      } else {
        this.selectedItems.add(MediaItem2);
      }
      int size = this.selectedItems.size();
      this.items.size();
      this.listener.onSelectionCountChanged(size);
      notifyItemChanged(i);
    } else {
      this.selectedItems.clear();
      this.selectedItems.add(MediaItem2);
      notifyItemChanged(i);
      // Redraws the old row so that its checkbox unchecks. When the same row is tapped twice, this
      // simply redraws it again.
      notifyItemChanged(this.lastSelectedPosition);
    }
    this.lastSelectedPosition = i;
  }

  public final void setCheckBoxesVisible(boolean z) {
    this.checkable = z;
    notifyDataSetChanged();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    int widthPixels;
    ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
    MediaItem MediaItem = (MediaItem) this.items.get(i);
    // 0 is View.VISIBLE and 8 is View.GONE.
    itemViewHolder.view.setVisibility(this.checkable ? 0 : 8);
    View view = itemViewHolder.viewAlpha;
    if (view != null) {
      view.setVisibility(this.checkable ? 0 : 8);
    }
    boolean contains;
    // This branch handles viewType 1 only. Other values that are not 0 or 2 return with the row
    // left unbound.
    if (this.viewType != 2 && this.viewType != 0) {

      if (this.viewType != 1) {
        return;
      }
      BaseRequestOptions h2;
      if (MediaItem.isVideo()) {
        itemViewHolder.imvPlay.setVisibility(View.VISIBLE);
        // Videos load from the file path with a fixed thumbnail size. Special items, further down,
        // do the same without the play overlay.
        h2 = ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(MediaItem.path).transform(new RoundedCorners((int) this.context.getResources().getDimension(2131165405))))
            .override((int) FileUtils2.getThumbSize(this.context), (int) FileUtils2.getThumbSize(this.context));
      } else if (!MediaItem.isSpecial()) {
        itemViewHolder.imvPlay.setVisibility(8);
        // Ordinary items load from their uri at natural size.
        h2 = ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(MediaItem.uri)
            .transform(new RoundedCorners((int) this.context.getResources().getDimension(2131165405))));
      } else {
        itemViewHolder.imvPlay.setVisibility(8);
        h2 = ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(MediaItem.path)
            .transform(new RoundedCorners((int) this.context.getResources().getDimension(2131165405))))
            .override((int) FileUtils2.getThumbSize(this.context), (int) FileUtils2.getThumbSize(this.context));
      }
      ((RequestBuilder) h2).into(itemViewHolder.imHeader);
      // tvDate and tvSize are null-checked because the binding finds them with plain findViewById.
      if (itemViewHolder.tvDate != null) {
        itemViewHolder.tvDate.setText(DateFormatHelper.format(new Date(MediaItem.date), "yyyy/MM/dd"));
      }
      itemViewHolder.tvTitle.setText(MediaItem.title);
      if (itemViewHolder.tvSize != null) {
        itemViewHolder.tvSize.setText(FileUtils2.formatSize(MediaItem.size));
      }
      CheckBox checkBox = itemViewHolder.view;
      // Uses equals on MediaItem, so the checkbox follows whichever selected instance compares
      // equal.
      if (this.selectedItems.contains(MediaItem)) {
        contains = true;
      } else {
        contains = false;
      }
      checkBox.setChecked(contains);
      itemViewHolder.itemView.setOnClickListener(new FileSelectListener(0,itemViewHolder,MediaItem));
      return;
    }
    // For an Activity-backed context, each image is half the screen width tall, with 30 px added
    // on odd positions to stagger the grid. On a 1080 px screen, even rows get 540 and odd rows
    // 570. A context that is not an Activity fails the cast.
    if (this.viewType == 2) {
      ViewGroup.LayoutParams layoutParams = itemViewHolder.imHeader.getLayoutParams();
      DisplayMetrics displayMetrics = new DisplayMetrics();
      ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      if (itemViewHolder.getAdapterPosition() % 2 != 0) {
        widthPixels = 30;
      } else {
        widthPixels = 0;
      }
      layoutParams.height = (displayMetrics.widthPixels / 2) + widthPixels;
      itemViewHolder.imHeader.requestLayout();
    }
    if (MediaItem.isVideo()) {
      itemViewHolder.imvPlay.setVisibility(View.VISIBLE);
      itemViewHolder.tvTitle.setVisibility(View.GONE);
      if (itemViewHolder.tvDuration != null) {
        String str;
        String str2;
        // duration is a number of milliseconds stored as text. null counts as "0", and non-numeric
        // text makes Integer.valueOf throw.
        String duration = MediaItem.duration;
        if (duration == null) {
          str = "0";
        }
        else
        {
          str = MediaItem.duration;
        }
        // For example, "3725000" gives 3725 s, which is 1 h, 2 min and 5 s, shown as "01:02:05".
        // "95000" gives 95 s, shown as "01:35" with no hour field.
        int intValue = (Integer.valueOf(str).intValue()) / 1000;
        int i3 = intValue / 3600;
        int i5 = (intValue % 3600) / 60;
        int i6 = intValue % 60;


        if (i3 >= 1) {
          str2 = String.format("%02d:%02d:%02d", Integer.valueOf((int) i3), Integer.valueOf((int) i5), Integer.valueOf((int) i6));
        } else {
          str2 = String.format("%02d:%02d", Integer.valueOf(i5), Integer.valueOf(i6));
        }
        itemViewHolder.tvDuration.setText(str2);
        itemViewHolder.tvDuration.setVisibility(View.VISIBLE);
      }
      BaseRequestOptions f = ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(MediaItem.path).transform(new RoundedCorners((int) this.context.getResources().getDimension(2131165405))))
          .override((int) FileUtils2.getThumbSize(this.context), (int) FileUtils2.getThumbSize(this.context));
      ((RequestBuilder) f).into(itemViewHolder.imHeader);
    } else if (!MediaItem.isSpecial()) {
      RequestBuilder f2 = ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(MediaItem.uri)
          .transform(new RoundedCorners( (int) this.context.getResources().getDimension(2131165405))));
      f2.into(itemViewHolder.imHeader);
      itemViewHolder.imvPlay.setVisibility(8);
      if (itemViewHolder.tvDuration != null) {
        itemViewHolder.tvDuration.setVisibility( View.GONE);
      }
      itemViewHolder.tvTitle.setVisibility(View.VISIBLE);
      itemViewHolder.tvTitle.setText(MediaItem.title);
    } else {
      // Special items show neither a title nor a duration.
      itemViewHolder.imvPlay.setVisibility(8);
      if (itemViewHolder.tvDuration != null) {
        itemViewHolder.tvDuration.setVisibility( View.GONE);
      }
      itemViewHolder.tvTitle.setVisibility( View.GONE);
      RoundedCorners cornerTransform = new RoundedCorners((int) this.context.getResources().getDimension(2131165405));
      ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(MediaItem.path).transform(cornerTransform)).override((int) FileUtils2.getThumbSize(this.context), (int) FileUtils2.getThumbSize(this.context))).into(itemViewHolder.imHeader);
    }
    CheckBox checkBox2 = itemViewHolder.view;
    if (this.selectedItems.contains(MediaItem)) {
      contains = true;
    } else {
      contains = false;
    }
    checkBox2.setChecked(contains);
    // The long-click listener is set once in the holder, but the tap listener is replaced on each
    // bind because it carries the current item.
    itemViewHolder.itemView.setOnClickListener(new FileSelectListener(0,itemViewHolder,MediaItem));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // The viewType 1 layout is inflated first, then replaced with the other layout for viewType 0
    // and 2.
    View inflate = LayoutInflater.from(this.context).inflate(2131558542, viewGroup, false);
    if (this.viewType == 0 || this.viewType == 2) {
      inflate = LayoutInflater.from(this.context).inflate(2131558541, viewGroup, false);
    }
    return new ItemViewHolder(inflate);
  }

  /**
   * multiSelect is fixed for the adapter's lifetime. listener must be non-null when multiSelect is
   * set, because toggleSelection calls it.
   */
  public FileAdapter(Context context, boolean bool, FileAdapter.SelectionListener selectionListener) {
    this.context = context;
      this.listener         = selectionListener;
    this.multiSelect =   bool;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final int getItemViewType(int i) {
    return this.viewType;
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView ImageView imHeader;
    @BindView ImageView imvPlay;
    @BindView TextView tvDate;
    @BindView TextView tvDuration;
    @BindView TextView tvSize;
    @BindView TextView tvTitle;
    @BindView CheckBox view;
    @BindView View viewAlpha;
    /** The adapter of this row, read by its click listeners. */
    public final FileAdapter adapter = FileAdapter.this;
    public ItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // Attached once per holder because this listener receives only the holder, not an item.
      view.setOnLongClickListener(new FileLongClickListener(this));
    }
  }
}
