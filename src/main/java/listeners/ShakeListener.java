package listeners;

import android.content.Intent;

import com.dorvarex.calculatorvault.gallery.MainActivity;

import util.Prefs;
import utils.ShakeDetector;

/** With "shake go to home" on, a shake leaves the app for the home screen. */
public final class ShakeListener implements ShakeDetector.OnShakeListener {
    public final MainActivity activity;

    public ShakeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShake() {
        if (Prefs.preferences.getBoolean("shake go to home", false)) {
            activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
