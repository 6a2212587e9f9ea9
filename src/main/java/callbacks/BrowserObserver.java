/*
 * One class serves three screens, chosen by kind: as a LiveData observer it refills either the
 * browser tile list or a file list, and as a menu switch listener it stores the screenshot setting
 * and applies it to the current window.
 */
package callbacks;

import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.dorvarex.calculatorvault.gallery.ui.browser.BrowserFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.ListFileFragment;
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import java.util.List;

import app.model.MediaItem;
import util.Prefs;

/**
 * Kind 0: the browser tiles loaded from the database fill the list. Kind 4: the block-screenshots switch, stored as
 * "prohibit screenshort" and applied to the window at once. Kind 6: the audio or document files found fill the list.
 */
public final class BrowserObserver implements Observer<Object>, MenuItemInformation.OnMenuItemInfoListener {
    public final Fragment fragment;
    public final int kind;

    public BrowserObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Kind 0 empties and refills the view model's list, so the same list object stays in
        // place; then the whole adapter is redrawn.
        if (kind == 0) {
            BrowserFragment browser = (BrowserFragment) fragment;
            browser.viewModel.browsers.clear();
            browser.viewModel.browsers.addAll((List) value);
            browser.adapter.notifyDataSetChanged();
        } else {
            // Any other kind is read as a file list: the new list drops the old selection, so the
            // title restarts at zero of the new size; for example, 12 files show "0/12".
            ListFileFragment files = (ListFileFragment) fragment;
            List<MediaItem> items = (List<MediaItem>) value;
            files.fileAdapter.items = items;
            files.fileAdapter.selectedItems.clear();
            files.fileAdapter.notifyDataSetChanged();
            files.setCountText("0/" + items.size());
        }
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        // The preference is written first; then FLAG_SECURE is set or cleared, so the open window
        // changes at once.
        Prefs.putBoolean("prohibit screenshort", checked);
        if (checked) {
            fragment.requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            fragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
