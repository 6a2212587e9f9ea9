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

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        boolean handled = NavigationUI.onNavDestinationSelected(item, navController);
        activity.mDrawerLayout.closeDrawers();
        return handled;
    }
}
