package clickhandlers;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.browser.adapter.BrowserAdapter;

import entity.BrowserItem;

/** Kind 0: a long press on a browser tile is not handled, so it acts as a tap. */
public final class ItemLongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final BrowserAdapter.ViewHolder holder;
    public final BrowserItem item;

    public ItemLongClickHandler(int kind, BrowserAdapter.ViewHolder holder, BrowserItem item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
