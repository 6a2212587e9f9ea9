/*
 * Narrows the adapter's rows to items whose title contains the query, ignoring case.
 * performFiltering builds the matching list from items, and publishResults makes it the adapter's
 * filteredItems and redraws every row.
 */
package com.dorvarex.calculatorvault.gallery.ui.browser.adapter;

import android.widget.Filter;

import java.util.ArrayList;

import entity.BrowserItem;

public final class BrowserFilter extends Filter {
    public final BrowserAdapter adapter;

    public BrowserFilter(BrowserAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        BrowserAdapter browserAdapter = this.adapter;
        // Worked out here on the filter's thread; the adapter takes it in publishResults.
        java.util.List<BrowserItem> shown;
        // An empty query returns the items list itself, not a copy, so filteredItems and items
        // then refer to the same list.
        if (charSequence.toString().isEmpty()) {
            shown = browserAdapter.items;
        } else {
            ArrayList<BrowserItem> filteredItems = new ArrayList<>();
            for (BrowserItem item : browserAdapter.items) {
                // Both sides are lowercased, so the query "Pic" matches the title "My pictures".
                if (item.title.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                    filteredItems.add(item);
                }
            }
            shown = filteredItems;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = shown;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        BrowserAdapter browserAdapter = this.adapter;
        // Replaces the visible list in one step; notifyDataSetChanged then rebinds all rows.
        browserAdapter.filteredItems = (ArrayList<BrowserItem>) filterResults.values;
        browserAdapter.notifyDataSetChanged();
    }
}
