package callback;

import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.ui.browser.BrowserFragment;

import java.util.List;

/** Kind 0: the rows of the browser table replace the list the tiles show. */
public final class BrowserObserver implements Observer {
    public final BrowserFragment fragment;
    public final int kind;

    public BrowserObserver(BrowserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        fragment.viewModel.browsers.clear();
        fragment.viewModel.browsers.addAll((List) value);
        fragment.adapter.notifyDataSetChanged();
    }
}
