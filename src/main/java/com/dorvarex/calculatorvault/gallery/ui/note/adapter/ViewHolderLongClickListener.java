/*
 * Passes a long press on a row's content area to the holder's longClickItem and returns its
 * result. That result is always true, so the press is consumed.
 */
package com.dorvarex.calculatorvault.gallery.ui.note.adapter;

import android.view.View;

public final class ViewHolderLongClickListener implements View.OnLongClickListener {
    public final ListNoteAdapter.ViewHolder holder;

    public ViewHolderLongClickListener(ListNoteAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.holder.longClickItem();
    }
}
