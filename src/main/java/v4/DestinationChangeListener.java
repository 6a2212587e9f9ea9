/*
 * On each navigation change, hides the action bar's own title and writes the destination's label
 * into the activity's toolbar title view. It locks the drawer unless the destination's id is among
 * the app bar configuration's top-level destinations.
 */
package v4;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.dorvarex.calculatorvault.gallery.MainActivity;

/** The toolbar's title view shows the screen's name; the drawer opens only on the top-level screens. */
public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.toolbarTitle.setText(destination.getLabel());
        activity.setDrawerLocked(!activity.getAppBarConfiguration().getTopLevelDestinations().contains(destination.getId()));
    }
}
