package listener;

import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import util.Prefs;

/** Shake to close: leave the app when the phone is shaken. Stores the switch as "shake go to home". */
public final class ShakeCloseListener implements MenuItemInformation.OnMenuItemInfoListener {
    public final int kind;

    public ShakeCloseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        Prefs.putBoolean("shake go to home", checked);
    }
}
