/*
 * Butter Knife binding that fills MainActivity's navigation view, drawer and toolbar title from
 * the inflated layout.
 */
package com.dorvarex.calculatorvault.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dorvarex.calculatorvault.gallery.ui.BaseActivity_ViewBinding;
import com.google.android.material.navigation.NavigationView;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // The base binding runs first and sets the optional toolbar.
        super(target, source);
        // A required lookup throws if the layout lacks the view, and names the field given in the
        // quoted text.
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }
}
