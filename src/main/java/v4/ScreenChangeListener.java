/*
 * Sends the label of every destination the navigation controller reaches to
 * ScreenTracker.logScreen.
 */
package v4;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.dorvarex.calculatorvault.gallery.MainActivity;

import utils.ScreenTracker;

/** Records each screen the user opens. */
public final class ScreenChangeListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public ScreenChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // String.valueOf turns a destination without a label into the text "null" rather than
        // passing null.
        ScreenTracker.logScreen(String.valueOf(destination.getLabel()));
    }
}
