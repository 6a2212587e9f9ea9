/*
 * Feeds an image slider in which each page shows one entry of images: the view is rotated by the
 * entry's integer, then the entry's path is loaded with Glide and fitted to center. Every bind
 * attaches a new SlideClickListener that reaches back through the holder's adapter reference to
 * listener, so a page tap is forwarded to the SlideClickCallback currently set. images and
 * listener are public fields assigned from outside, and images must be set before the slider asks
 * for the count.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import binding.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;


public final class SlideImageAdapter extends SliderViewAdapter {
    /**
     * Each pair is a file path and a rotation for ImageView.setRotation, which takes degrees. For
     * example, (path, 90) shows the picture turned a quarter clockwise.
     */
    public List<Pair<String, Integer>> images;

    public SlideImageAdapter.SlideClickCallback listener;

    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        @BindView
        ImageView imItem;

        // Outer adapter, read by SlideClickListener
        final SlideImageAdapter adapter = SlideImageAdapter.this;

        /**
         * Unlike the gallery holders, this holder binds imItem itself, so onCreateViewHolder only
         * inflates.
         */
        public SliderAdapterVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface SlideClickCallback {
        void onSliderClick();
    }

    @Override
    public final void onBindViewHolder(SliderViewAdapter.ViewHolder viewHolder, int n) {
        SliderAdapterVH sliderAdapterVH;
        SlideClickListener slideClickListener;
        sliderAdapterVH = (SliderAdapterVH) viewHolder;
        Pair pair = this.images.get(n);
        // The rotation is written on every bind because page views are reused. A page with
        // rotation 0 must undo a turn left behind by an earlier page.
        sliderAdapterVH.imItem.setRotation(((Integer) pair.second).intValue());
        ((RequestBuilder) Glide.with(sliderAdapterVH.imItem)
                .load((String) pair.first)
                .fitCenter())
                .into(sliderAdapterVH.imItem);
        slideClickListener = new SlideClickListener(sliderAdapterVH, n);
        sliderAdapterVH.itemView.setOnClickListener(slideClickListener);
    }

    @Override
    public final SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558554, parent, false);
        return new SliderAdapterVH(view);
    }

    /** The pages are made again from images; the slider stays on its page (or the last one left). */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }
}
