/*
 * Sends a click on a note row's content area to the holder's itemClick, which chooses between
 * toggling selection and opening the note.
 */
package com.dorvarex.calculatorvault.gallery.ui.note.adapter;

import android.view.View;

import binding.ButterKnifeClickListener;

public final class ViewHolderClickListener extends ButterKnifeClickListener {
    public final ListNoteAdapter.ViewHolder holder;

    public ViewHolderClickListener(ListNoteAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.itemClick();
    }
}
