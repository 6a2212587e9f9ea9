/*
 * One object serves as both an RxJava Action and a row switch listener, with its behaviour picked
 * by kind. run does nothing for any kind. onSwitchChanged stores the new state in Prefs only when
 * kind is 2; every other kind ignores it.
 */
package common;

import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation;

import io.reactivex.rxjava3.functions.Action;
import util.Prefs;

/** kind 0: a completion that needs nothing done; kind 2: the slideshow random-play switch. */
public final class DefaultSubscriber implements Action, MenuItemInformation.OnMenuItemInfoListener {
    public final int kind;

    public DefaultSubscriber(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        switch (kind) {
            case 2:
                Prefs.putBoolean("slide show random play", checked);
                break;
        }
    }
}
