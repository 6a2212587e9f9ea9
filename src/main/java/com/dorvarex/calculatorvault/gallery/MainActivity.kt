package com.dorvarex.calculatorvault.gallery

import D.D_2

import X.c_2

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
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
import androidx.navigation.h_2
import androidx.navigation.i_2
import androidx.navigation.o_2

import b0.b_2

import butterknife.BindView

import com.google.android.material.navigation.NavigationView
import com.dorvarex.calculatorvault.gallery.ui.BaseActivity
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.ui.rate.f_2

import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet

import listeners.ShakeListener

import utils.ScreenTracker
import utils.ShakeDetector

import v4.DestinationChangeListener
import v4.ScreenChangeListener

import viewmodel.MainViewModel

import w7.p_2

/**
 * Hosts the drawer, toolbar and navigation, and listens for shakes only between onResume and
 * onPause.
 */
@Suppress("DEPRECATION")
class MainActivity : BaseActivity() {
    var appBarConfiguration: b_2? = null

    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null
    var shakeDetector: ShakeDetector? = null
    var navController: NavController? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * navController is assigned in setupToolbar, so the !! here throws if that has not run first.
     */
    override fun registerScreenReceiver() {
        super.registerScreenReceiver()
        mToolbar?.setNavigationOnClickListener { v: View? ->
            mDrawerLayout?.d()
        }
        navController!!.a(ScreenChangeListener(this))
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // These destination ids and the drawer go into appBarConfiguration, which
        // onSupportNavigateUp reads back.
        val topLevelDestinationIds: MutableSet<Int?> = HashSet()
        topLevelDestinationIds.add(R.id.menu_premium)
        topLevelDestinationIds.add(R.id.calculatorFragment)
        topLevelDestinationIds.add(R.id.alarmFragment)
        topLevelDestinationIds.add(R.id.noteFragment)
        topLevelDestinationIds.add(R.id.browserFragment)
        topLevelDestinationIds.add(R.id.sharingFragment)

        appBarConfiguration = b_2(topLevelDestinationIds, mDrawerLayout)
        navController = o_2.a(this)
        navController!!.a(q0.b_2(this, appBarConfiguration!!))
        mNavigationView!!.setNavigationItemSelectedListener(q0.c_2(navController!!, mNavigationView!!))
        navController!!.a(q0.d_2(WeakReference(mNavigationView!!), navController!!))
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        shakeDetector = ShakeDetector()
        shakeDetector!!.listener = ShakeListener(this)
        supportActionBar!!.q(0f)
        navController!!.a(DestinationChangeListener(this))
        // NavigationView keeps a single item-selected listener, so this replaces the one set above
        // and item clicks go to DrawerItemSelectedListener.
        mNavigationView!!.setNavigationItemSelectedListener(DrawerItemSelectedListener(this, navController!!))
    }

    /**
     * An open drawer is closed first. On the calculator screen, back either shows the rate dialog
     * or lets premiumHelper.z.i decide whether to leave. Other screens go straight to the default
     * handling.
     */
    override fun onBackPressed() {
        val drawerView = mDrawerLayout!!.f(GravityCompat.START)
        var exit = false
        if (drawerView != null && DrawerLayout.o(drawerView)) {
            mDrawerLayout!!.d()
        } else {
            if (navController!!.d().e == R.id.calculatorFragment) {
                val premiumHelper = PremiumHelper.a_2.a()
                val rateHelper: f_2 = premiumHelper.o
                val configuration: y7.b_2 = rateHelper.a
                // Decide whether the rate dialog is shown instead of leaving the calculator
                val showRateDialog: Boolean
                // With mode VALIDATE_INTENT, the dialog shows only when the stored "rate_intent"
                // value is exactly "positive".
                if (configuration.i(y7.b_2.C)) {
                    val rateMode: f_2.b_2 = configuration.h(y7.b_2.w)
                    showRateDialog = when (rateMode) {
                        f_2.b_2.VALIDATE_INTENT -> y7.a_2.a_3.a(rateHelper.b, "rate_intent", "") == "positive"
                        f_2.b_2.ALL -> true
                        f_2.b_2.NONE -> false
                    }
                } else {
                    showRateDialog = false
                }
                if (showRateDialog) {
                    f_2.d(this, p_2(this, premiumHelper))
                } else {
                    exit = premiumHelper.z.i(this)
                }
                // After the rate dialog, exit is still false, so back never leaves the calculator
                // in the same press.
                if (!exit) {
                    return
                }
            }
            super.onBackPressed()
        }
    }


    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so shake detection runs only while this
        // activity is in the foreground.
        sensorManager!!.registerListener(shakeDetector, sensor, SensorManager.SENSOR_DELAY_UI)
        // This is rechecked on every resume so the premium item follows changes made while the
        // activity was away.
        mNavigationView?.menu!!.findItem(R.id.menu_premium).isVisible = !com.zipoapps.premiumhelper.c_2.b()

        ScreenTracker.logScreen("main_screen")
    }

    // Handle navigation when the user chooses Up. Handles the Up button
    override fun onSupportNavigateUp(): Boolean {
        val navController = o_2.a(this)
        val appBarConfiguration = appBarConfiguration
        val drawerLayout = appBarConfiguration!!.d as c_2?

        // If the current destination or one of its parents is a top level destination, open the DrawerLayout
        var destination: h_2? = navController.d()
        if (drawerLayout != null) {
            while (destination != null) {
                if ((appBarConfiguration.c as Set<*>).contains(destination.e)) {
                    drawerLayout.a()
                    return true
                }
                destination = destination.d
            }
        }

        // Otherwise navigate up, rebuilding the task stack from the graph when needed
        var handled = false
        // Walk up the parents, updating childId each step, until a parent's l differs from the
        // child just left. That parent's id becomes the target of the rebuilt stack.
        if (navController.e() == 1) {
            var current: h_2 = navController.d()
            var childId = current.e
            while (true) {
                val parent: i_2 = current.d ?: break
                current = parent
                if (parent.l != childId) {
                    val args = Bundle()
                    val activity: Activity? = navController.b
                    // Deep-link arguments are forwarded only when the launching intent carries
                    // data, merged with any arguments matched from it.
                    if (activity != null && activity.intent != null && activity.intent.data != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                        val match: h_2.a_2? = navController.d.g(T0.d_2(activity.intent))
                        if (match != null) {
                            args.putAll(match.d)
                        }
                    }
                    val context: Context = navController.a_6
                    val intent: Intent
                    if (context is Activity) {
                        intent = Intent(context, context.javaClass)
                    } else {
                        intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
                    }
                    // NEW_TASK with CLEAR_TASK makes the rebuilt stack replace the current task
                    // rather than stack on top of it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val graph: i_2 = navController.d
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                    val targetId = current.e
                    // Breadth-first search of the whole graph for the target id, stopping at the
                    // first match. Ids nested in subgraphs are found too.
                    val queue = ArrayDeque<h_2>()
                    queue.add(graph)
                    var target: h_2? = null
                    while (!queue.isEmpty() && target == null) {
                        val node = queue.poll()
                        if (node.e == targetId) {
                            target = node
                            continue
                        }
                        if (node is i_2) {
                            val iterator = i_2.a(node)
                            while (iterator.hasNext()) {
                                queue.add(iterator.next() as h_2)
                            }
                        }
                    }
                    if (target == null) {
                        val name = h_2.f(context, targetId)
                        throw IllegalArgumentException("Navigation destination " + name
                                + " cannot be found in the navigation graph " + graph)
                    }
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.d())
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", args)
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw IllegalStateException("You must call setDestination() before constructing the deep link")
                    }
                    val taskStackBuilder = D_2(context)
                    val stackIntent = Intent(intent)
                    var component: ComponentName? = stackIntent.component
                    if (component == null) {
                        component = stackIntent.resolveActivity(taskStackBuilder.d.packageManager)
                    }
                    if (component != null) {
                        taskStackBuilder.a(component)
                    }
                    val intents: ArrayList<Intent> = taskStackBuilder.c
                    intents.add(stackIntent)
                    // Every intent in the rebuilt stack carries the same originating intent.
                    for (i in 0 until intents.size) {
                        intents[i].putExtra("android-support-nav:controller:deepLinkIntent", intent)
                    }
                    taskStackBuilder.d()
                    // The current activity is finished so it does not stay behind the newly
                    // started stack.
                    activity?.finish()
                    handled = true
                    break
                }
                childId = current.e
            }
        } else {
            handled = navController.h()
        }
        // Anything not handled above falls back to the default Up behaviour.
        return handled || super.onSupportNavigateUp()
    }

    override fun getTitleView(): TextView? {
        return toolbarTitle
    }

    /**
     * true locks the drawer closed; false unlocks it.
     */
    fun setDrawerLocked(enabled: Boolean) {
        mDrawerLayout!!.setDrawerLockMode(if (enabled) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
    }


    companion object {
        const val ZERO = 0
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    // Bind Views Here
    @BindView
    var mNavigationView: NavigationView? = null

    @BindView
    var mDrawerLayout: DrawerLayout? = null

    @BindView
    var toolbarTitle: TextView? = null
    /**
     * Unregistered before super so the detector stops receiving events as soon as the activity
     * pauses.
     */
    override fun onPause() {
        sensorManager!!.unregisterListener(shakeDetector)
        super.onPause()
    }
}
