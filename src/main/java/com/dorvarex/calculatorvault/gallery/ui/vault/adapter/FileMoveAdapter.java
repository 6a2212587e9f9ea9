/*
 * Shows each string in items as a radio button row. A row's checked state comes from comparing its
 * string with the entries of selectedItems, and a tap is handed to FolderMoveClickListener along
 * with the adapter and that string. Both lists are public. items may be null, which gives an empty
 * list, but selectedItems must be set before any row is bound.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault.adapter;

import click.FolderMoveClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileMoveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Holds Strings, as the cast in onBindViewHolder shows.
   */
  public ArrayList selectedItems;

  public List<String> items;
  public Context context;

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    FileMoveAdapter.ListViewHolder listViewHoler = new FileMoveAdapter.ListViewHolder(LayoutInflater.from(this.context).inflate(2131558548, parent, false));
    // rd is filled here because the ListViewHolder constructor does not bind its views.
    ButterKnife.bind(listViewHoler, listViewHoler.itemView);
    return listViewHoler;
  }

  @Override
  public final int getItemCount() {
    List list = this.items;
    return list != null ? list.size() : 0;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    FileMoveAdapter.ListViewHolder listViewHolder = (FileMoveAdapter.ListViewHolder) viewHolder;
    String str = this.items.get(i);
    listViewHolder.rd.setText(str);
    // Each entry overwrites the checked state, so only the last entry decides it. With ["A", "B"],
    // row B is checked and row A is not. An empty list leaves the state as a recycled row had it.
    Iterator it = selectedItems.iterator();
    while (it.hasNext()) {
      listViewHolder.rd.setChecked(((String) it.next()).equals(str));
    }
    // The listener receives code 1, this adapter and the row's string.
    listViewHolder.itemView.setOnClickListener(new FolderMoveClickListener(1, this, str));
  }

  public class ListViewHolder extends RecyclerView.ViewHolder {
    @BindView RadioButton rd;

    public ListViewHolder(View view) {
      super(view);
    }
  }
}
