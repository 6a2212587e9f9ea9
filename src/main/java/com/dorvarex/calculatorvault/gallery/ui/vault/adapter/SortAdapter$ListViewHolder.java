/*
 * Declares a RecyclerView holder with no fields; its constructor hands null to the superclass as
 * the item view.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SortAdapter$ListViewHolder extends RecyclerView.ViewHolder {
    protected SortAdapter$ListViewHolder() {
        super(null);
    }
}
