/*
 * Forwards a tap on a browser tile to the listener of the adapter that bound the tile.
 */
package clickhandlers;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.browser.adapter.BrowserAdapter;

import entity.BrowserItem;

/** Kind 0: a tapped browser tile goes to the adapter's listener. */
public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final BrowserAdapter.ViewHolder holder;
    public final BrowserItem item;

    public ItemClickHandler(int kind, BrowserAdapter.ViewHolder holder, BrowserItem item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    /**
     * getBindingAdapter finds the adapter from the holder at tap time; the kind field is not
     * consulted.
     */
    @Override
    public void onClick(View view) {
        ((BrowserAdapter) holder.getBindingAdapter()).listener.onBrowserItemClick(item);
    }
}
