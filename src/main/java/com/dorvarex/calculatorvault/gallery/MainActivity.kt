/*
 * Hosts the app's drawer-and-toolbar shell around a navigation host, ties the navigation
 * controller to the action bar and drawer, and listens for device shakes through the
 * accelerometer. setupToolbar creates the nav controller, the app bar configuration and the shake
 * detector. registerScreenReceiver dereferences navController with !!, so it has to run after
 * setupToolbar has assigned it. The shake detector is registered in onResume and unregistered in
 * onPause, so shakes are sensed only while the activity is in the foreground. On the calculator
 * screen, back presses may be held back for a dialog or a check instead of leaving.
 */
package com.dorvarex.calculatorvault.gallery

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import butterknife.BindView

import com.google.android.material.navigation.NavigationView
import com.dorvarex.calculatorvault.gallery.ui.BaseActivity
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.ui.rate.f_2

import java.util.HashSet

import listeners.ShakeListener

import utils.ScreenTracker
import utils.ShakeDetector

import v4.DestinationChangeListener
import v4.ScreenChangeListener

import viewmodel.MainViewModel

import w7.p_2

@Suppress("DEPRECATION")
class MainActivity : BaseActivity() {
    /**
     * Stays null until setupToolbar builds it; onSupportNavigateUp uses !!, so an Up press before
     * that would throw.
     */
    var appBarConfiguration: AppBarConfiguration? = null

    var sensorManager: SensorManager? = null
    /**
     * getDefaultSensor returns null on a device with no accelerometer.
     */
    var sensor: Sensor? = null
    var shakeDetector: ShakeDetector? = null
    var navController: NavController? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun registerScreenReceiver() {
        super.registerScreenReceiver()
        // The arrow goes to the screen's Home item first (a folder in selection mode ends it), else up.
        mToolbar?.setNavigationOnClickListener { v: View? ->
            onMenuItemSelected(0, androidx.appcompat.view.menu.ActionMenuItem(this, 0, android.R.id.home, 0, 0, null))
        }
        // This second destination listener runs alongside the DestinationChangeListener added in
        // setupToolbar, so both are told of each screen change.
        navController!!.addOnDestinationChangedListener(ScreenChangeListener(this))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // On these destinations the toolbar shows the drawer icon instead of an Up arrow, because
        // they count as top level.
        val topLevelDestinationIds: MutableSet<Int> = HashSet()
        topLevelDestinationIds.add(R.id.menu_premium)
        topLevelDestinationIds.add(R.id.calculatorFragment)
        topLevelDestinationIds.add(R.id.alarmFragment)
        topLevelDestinationIds.add(R.id.noteFragment)
        topLevelDestinationIds.add(R.id.browserFragment)
        topLevelDestinationIds.add(R.id.sharingFragment)

        // setOpenableLayout lets navigateUp open the drawer when the user is on a top-level
        // destination.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds).setOpenableLayout(mDrawerLayout).build()
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        NavigationUI.setupActionBarWithNavController(this, navController!!, appBarConfiguration!!)
        NavigationUI.setupWithNavController(mNavigationView!!, navController!!)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        shakeDetector = ShakeDetector()
        shakeDetector!!.listener = ShakeListener(this)
        supportActionBar!!.elevation = 0f
        navController!!.addOnDestinationChangedListener(DestinationChangeListener(this))
        // This must come after setupWithNavController, which installs its own item listener; this
        // call replaces it, and the reverse order would drop DrawerItemSelectedListener.
        mNavigationView!!.setNavigationItemSelectedListener(DrawerItemSelectedListener(this, navController!!))
    }

    /**
     * An open drawer is closed first and nothing else happens. Screens other than the calculator
     * always fall through to the default back behaviour.
     */
    override fun onBackPressed() {
        var exit = false
        if (mDrawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout!!.closeDrawers()
        } else {
            if (navController!!.currentDestination!!.id == R.id.calculatorFragment) {
                val premiumHelper = PremiumHelper.a_2.a()
                val rateHelper: f_2 = premiumHelper.o
                val configuration: y7.b_2 = rateHelper.a
                // Decide whether the rate dialog is shown instead of leaving the calculator
                val showRateDialog: Boolean
                // If i(C) is false, no dialog is shown and leaving depends only on
                // premiumHelper.z.i(this).
                if (configuration.i(y7.b_2.C)) {
                    val rateMode: f_2.b_2 = configuration.h(y7.b_2.w)
                    showRateDialog = when (rateMode) {
                        // The dialog is shown only when the string read for "rate_intent" equals
                        // "positive"; the empty default counts as no.
                        f_2.b_2.VALIDATE_INTENT -> y7.a_2.a_3.a(rateHelper.b, "rate_intent", "") == "positive"
                        f_2.b_2.ALL -> true
                        f_2.b_2.NONE -> false
                    }
                } else {
                    showRateDialog = false
                }
                if (showRateDialog) {
                    // When the dialog is shown, exit stays false, so this back press is consumed
                    // below.
                    f_2.d(this, p_2(this, premiumHelper))
                } else {
                    exit = premiumHelper.z.i(this)
                }
                // Returning without calling super keeps the activity on the calculator screen.
                if (!exit) {
                    return
                }
            }
            super.onBackPressed()
        }
    }


    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_UI sets a rate suited to UI updates. This call is paired with the
        // unregister in onPause.
        sensorManager!!.registerListener(shakeDetector, sensor, SensorManager.SENSOR_DELAY_UI)
        // The premium menu entry is hidden whenever c_2.b() returns true.
        mNavigationView?.menu!!.findItem(R.id.menu_premium).isVisible = !com.zipoapps.premiumhelper.c_2.b()

        ScreenTracker.logScreen("main_screen")
    }

    // Handle navigation when the user chooses Up. Handles the Up button
    override fun onSupportNavigateUp(): Boolean {
        // navigateUp is tried first; super is used only when the nav controller could not go up.
        return NavigationUI.navigateUp(navController!!, appBarConfiguration!!) || super.onSupportNavigateUp()
    }

    override fun getTitleView(): TextView? {
        return toolbarTitle
    }

    fun setDrawerLocked(enabled: Boolean) {
        // true locks the drawer closed so it cannot be swiped open; false unlocks it.
        mDrawerLayout!!.setDrawerLockMode(if (enabled) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scopes MainViewModel to this activity, so the same instance survives
        // configuration changes.
        val viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
    }


    companion object {
        const val ZERO = 0
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returns true without inflating anything, so this activity adds no options menu items.
        return true
    }

    // Bind Views Here
    @BindView(R.id.nav_view) @JvmField
    var mNavigationView: NavigationView? = null

    @BindView(R.id.drawer_layout) @JvmField
    var mDrawerLayout: DrawerLayout? = null

    @BindView(R.id.toolbar_title) @JvmField
    var toolbarTitle: TextView? = null
    override fun onPause() {
        // Unregistering here stops the accelerometer from delivering events while the activity is
        // paused.
        sensorManager!!.unregisterListener(shakeDetector)
        super.onPause()
    }
}
