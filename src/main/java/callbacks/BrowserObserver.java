package callbacks;

import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import util.Prefs;

/** kind 4: the block-screenshots switch, stored as "prohibit screenshort" and applied to the window at once. */
public final class BrowserObserver implements MenuItemInformation.OnMenuItemInfoListener {
    public final Fragment fragment;
    public final int kind;

    public BrowserObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        Prefs.putBoolean("prohibit screenshort", checked);
        if (checked) {
            fragment.requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            fragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
