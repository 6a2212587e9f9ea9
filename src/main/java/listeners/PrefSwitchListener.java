package listeners;

import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import util.Prefs;

/** Go to the home screen when fingerprint unlock fails. Stores the switch as "go home when unlock finger error". */
public final class PrefSwitchListener implements MenuItemInformation.OnMenuItemInfoListener {
    public final int kind;

    public PrefSwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        Prefs.putBoolean("go home when unlock finger error", checked);
    }
}
