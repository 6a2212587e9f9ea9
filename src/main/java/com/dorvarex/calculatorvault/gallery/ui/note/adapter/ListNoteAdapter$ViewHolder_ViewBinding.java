package com.dorvarex.calculatorvault.gallery.ui.note.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvarex.calculatorvault.gallery.R;

import binding.ButterKnifeUtils;

/**
 * Fills the holder's view fields from layout_item_note. Each description string names the field or
 * method that needs that view id.
 */
public class ListNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
    public final View contentView;

    public ListNoteAdapter$ViewHolder_ViewBinding(ListNoteAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvTitle = ButterKnifeUtils.findRequiredViewAsType(view, R.id.tv_title_content, "field 'tvTitle'", TextView.class);
        viewHolder.tvContent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_des_content, "field 'tvContent'"), R.id.tv_des_content, "field 'tvContent'", TextView.class);
        viewHolder.tvTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        viewHolder.rdSelect = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.rd_select, "field 'rdSelect'"), R.id.rd_select, "field 'rdSelect'", RadioButton.class);
        viewHolder.containerSelect = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.container_select, "field 'containerSelect'"), R.id.container_select, "field 'containerSelect'", RelativeLayout.class);
        // Click and long click are attached to rl_contain_content, not the whole itemView. Taps
        // outside that container neither open nor select a note.
        contentView = ButterKnifeUtils.findRequiredView(view, R.id.rl_contain_content, "method 'itemClick' and method 'longClickItem'");
        contentView.setOnClickListener(new ViewHolderClickListener(viewHolder));
        contentView.setOnLongClickListener(new ViewHolderLongClickListener(viewHolder));
    }
}
