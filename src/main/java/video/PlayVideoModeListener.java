package video;

import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import util.Prefs;

/** Play-video mode: which player opens videos. Stores the switch as "play video mode". */
public final class PlayVideoModeListener implements MenuItemInformation.OnMenuItemInfoListener {
    public final int kind;

    public PlayVideoModeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        Prefs.putBoolean("play video mode", checked);
    }
}
