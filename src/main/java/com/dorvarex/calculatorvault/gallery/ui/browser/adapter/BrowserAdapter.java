/*
 * Shows BrowserItem entries as RecyclerView rows, each with a coloured oval, an icon or the
 * title's first letter, and the title. items holds the full list and filteredItems holds what is
 * drawn and counted; BrowserFilter, obtained through getFilter, replaces filteredItems.
 * onCreateViewHolder stores the parent's context, and onBindViewHolder uses it to resolve icon
 * names, so binding relies on a holder having been created first. Taps and long presses go to
 * ItemClickHandler and ItemLongClickHandler, which receive the row's holder and item.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvarex.calculatorvault.gallery.R;

import java.util.List;

import clickhandlers.ItemClickHandler;
import clickhandlers.ItemLongClickHandler;
import entity.BrowserItem;

/**
 * Extends the raw adapter type, so onBindViewHolder must cast to this class's ViewHolder.
 */
public final class BrowserAdapter extends RecyclerView.Adapter implements Filterable {
    public OnBrowserClickListener listener;

    /**
     * Full list that BrowserFilter searches; it is never shown directly.
     */
    public List<BrowserItem> items;
    /**
     * Visible subset; it must be non-null before the RecyclerView asks for the item count.
     */
    public List<BrowserItem> filteredItems;
    public Context context;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RelativeLayout llImage;
        ViewHolder holder = (ViewHolder) viewHolder;
        // The position indexes filteredItems, so it refers to the current filter result and not to
        // items.
        final BrowserItem file = filteredItems.get(position);
        if (file != null) {
            int color = file.color;
            llImage = holder.llImage;
            // A new oval is built on every bind from the item's int colour, so rows never share
            // one background drawable.
            GradientDrawable bgShape = new GradientDrawable();
            bgShape.setShape(GradientDrawable.OVAL);
            bgShape.setColor(color);
            llImage.setBackground(bgShape);
            String icon = file.icon;
            // With an icon name the image is shown and the initial hidden; otherwise the initial
            // is shown and the image cleared with resource 0, so a recycled row does not keep an
            // earlier icon.
            if (!TextUtils.isEmpty(icon)) {
                // Loads the drawable resource named by the item as its icon
                Resources resources = context.getResources();
                Drawable iconDrawable = resources.getDrawable(
                        resources.getIdentifier(icon, "drawable", context.getPackageName()));
                Glide.with(holder.imIcon).load(iconDrawable).into(holder.imIcon);

                holder.tvFirst.setVisibility(View.GONE);
            } else {
                holder.tvFirst.setVisibility(View.VISIBLE);
                holder.imIcon.setImageResource(0);
            }
            String title = file.title;
            if (!TextUtils.isEmpty(title)) {
                holder.tvTitle.setText(title);
                // For example, the title "Photos" puts "P" in the circle.
                holder.tvFirst.setText(String.valueOf(title.charAt(0)));
            } else {
                // Empty text keeps a recycled row from showing the previous item's title.
                holder.tvTitle.setText("");
                holder.tvFirst.setText("");
            }
        }
        // Handlers are reattached on every bind so they carry this row's holder and item, not
        // those of an earlier use of the view.
        holder.itemView.setOnClickListener(new ItemClickHandler(0, holder, file));
        holder.itemView.setOnLongClickListener(new ItemLongClickHandler(0, holder, file));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item_folder, parent, false);
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public final Filter getFilter() {
        // Returns a fresh filter on each call, bound to this adapter.
        return new BrowserFilter(this);
    }

    @Override
    public final int getItemCount() {
        // Counts filteredItems, so the list length follows the current query.
        return filteredItems.size();
    }

    public interface OnBrowserClickListener {
        void onBrowserItemClick(BrowserItem item);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated view binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imIcon)
        ImageView imIcon;

        @BindView(R.id.llImage)
        RelativeLayout llImage;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvFirst)
        TextView tvFirst;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
