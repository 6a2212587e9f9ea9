package listener;

import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import util.Prefs;

/** Recycle bin: deleted files go to the recycle bin. Stores the switch as "recycle bin". */
public final class RecycleBinListener implements MenuItemInformation.OnMenuItemInfoListener {
    public final int kind;

    public RecycleBinListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        Prefs.putBoolean("recycle bin", checked);
    }
}
