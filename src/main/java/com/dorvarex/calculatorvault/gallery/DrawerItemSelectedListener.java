package com.dorvarex.calculatorvault.gallery;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

/** A drawer item opens its screen, and the drawer closes. */
public final class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final NavController navController;

    public DrawerItemSelectedListener(MainActivity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    /** "Go premium" has no screen: it opens the premium offer, as Settings' "Remove ads" row does. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_premium) {
            com.zipoapps.premiumhelper.PremiumHelper.o(com.zipoapps.premiumhelper.PremiumHelper.a_2.a(), "main_menu");
        }
        boolean handled = NavigationUI.onNavDestinationSelected(item, navController);
        activity.mDrawerLayout.closeDrawers();
        return handled;
    }
}
