/*
 * Serves as the shared parent activity for the vault's screens. onCreate applies the saved
 * language, inflates the subclass layout, binds views, creates a camera permission requester, sets
 * up the toolbar and registers a screen-on receiver, which onDestroy unregisters. The two request
 * methods store the given callable and either run it at once or pass it to a callback object that
 * reacts to the grant. Screen-on broadcasts and restarts while App is not unlocked can both bring
 * up CalculatorActivity.
 */
package com.dorvarex.calculatorvault.gallery.ui

import helpers.PermissionCallback
import callbacks.AllFilesAccessCallback
import callbacks.BackPressHandler
import results.ResultCallback
import requests.RequesterCallback
import util.AppConfig
import util.FileUtils2
import utils.PermissionRequester
import util.Prefs
import utils.AppLockHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import base.PermissionActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.dorvarex.calculatorvault.gallery.R
import com.dorvarex.calculatorvault.gallery.App
import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivity
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Callable

open abstract class BaseActivity : PermissionActivity() {
    var backPressHandler: BackPressHandler? = null
    @JvmField
    val cleanupTasks: CompositeDisposable = CompositeDisposable()
    /**
     * Assigned in onCreate for the camera permission, so calling requestPermission before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var permissionRequester: PermissionRequester
    val screenReceiver: ScreenReceiver = ScreenReceiver()

    @BindView(R.id.toolbar) @JvmField
    var mToolbar: Toolbar? = null
    /**
     * Both request methods clear this list before adding, so it holds only the callable from the
     * latest request.
     */
    val pendingCallables = ArrayList<Callable<Void?>>()
    /**
     * onRestart resets this to true after each check, so setting it to false skips only the next
     * lock redirect.
     */
    var shouldRedirect: Boolean = true

    open fun registerScreenReceiver() {
        registerReceiver(screenReceiver, IntentFilter(Intent.ACTION_SCREEN_ON))
    }

    abstract fun getLayoutId(): Int

    abstract fun getTitleView(): TextView?

    @Throws(Exception::class)
    fun requestPermission(callable: Callable<Void?>) {
        // Clearing drops any callable left over from an earlier request that was never granted.
        pendingCallables.clear()
        pendingCallables.add(callable)
        // Below API 23 permissions are granted at install, so the callable runs at once. It also
        // runs at once when the requester's isGranted() is true. Otherwise the prompt goes through
        // PermissionCallback.
        if (Build.VERSION.SDK_INT < 23 || permissionRequester.requester!!.isGranted()) {
            callable.call()
            return
        }
        // The callback is attached before request() so the requester has it when the user's answer
        // comes back.
        val permissionResultCallback = PermissionCallback(this, 1)
        permissionRequester.callback = permissionResultCallback
        permissionResultCallback.let {
            permissionRequester.requester?.apply {
                if (isGranted()) {
                    it.onGranted()
                } else {
                    request()
                }
            }
        }
    }

    fun requestStoragePermission(
        callable: Callable<Void?>
    ) {
        pendingCallables.clear()
        pendingCallables.add(callable)
        val v4 = AllFilesAccessCallback(callable)

        // From API 30 all-files access is granted in system settings rather than by a runtime
        // prompt, so the settings screen is launched instead.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                var intent: Intent?
                try {
                    // Targets the settings page for this package; if building it throws, the
                    // fallback opens the general all-files access screen.
                    intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.setData(Uri.parse(String.format("package:%s", *arrayOf<Any?>(applicationContext.packageName))))
                } catch (unused: Exception) {
                    intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                }
                AppLockHelper.ignoreNextLock(this)
                // The callback is set before launch so the settings screen's result reaches v4.
                activityLauncher.callback = ResultCallback(v4, 7)
                activityLauncher.apply {
                    launcher?.launch(intent!!)
                }
            } else {
                // Access is already held, so v4 runs directly and no settings screen is shown.
                v4.invoke(true)
            }
        } else {
            // Below API 30 the inherited storagePermissionRequester is used with the same
            // attach-then-request order as requestPermission.
            val cVar = RequesterCallback(v4)
            storagePermissionRequester.callback = cVar
            cVar.let {
                storagePermissionRequester.requester?.apply {
                    if (isGranted()) {
                        it.onGranted()
                    } else {
                        request()
                    }
                }
            }
        }
    }

    /**
     * Declared inner so it can start activities from the enclosing BaseActivity; each live
     * instance registers its own copy.
     */
    inner class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(Intent.ACTION_SCREEN_ON))
            {
                // First option does nothing, second shows the calculator, third goes to the home screen
                val options = AppConfig.screenOffActions
                // With no saved choice the default is options[1], so a fresh install opens the
                // calculator on screen-on.
                val action = Prefs.preferences.getInt(
                    "screen off action",
                    options[1].value
                )
                if (action != options[0].value) {
                    val activity = this@BaseActivity
                    if (action == options[1].value) {
                        activity.startActivity(Intent(activity, CalculatorActivity::class.java).apply {
                            putExtra("data reset main activity", false)
                        })
                    } else if (action == options[2].value) {
                        activity.startActivity(Intent("android.intent.action.MAIN").apply {
                            addCategory("android.intent.category.HOME")
                            // Needed because the home screen runs outside this app's task.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                }
            }
        }
    }
    open fun setupToolbar() {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar)
        }
    }

    /**
     * ButterKnife.bind has to follow setContentView so the bound views exist, and setupToolbar has
     * to follow bind so mToolbar is set.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        FileUtils2.setLanguage(
            this,
            getSharedPreferences(
                packageName,
                Context.MODE_PRIVATE
            ).getString(
                "KEY_LANGUAGE",
                Locale.US.language
            )
        )
        setContentView(getLayoutId())
        ButterKnife.bind(this)
        permissionRequester = PermissionRequester(this, "android.permission.CAMERA")
        setupToolbar()
        registerScreenReceiver()
    }

    /**
     * For example, returning from the background with isUnlocked false and shouldRedirect true
     * starts CalculatorActivity.
     */
    final override fun onRestart() {
        super.onRestart()
        // Coming back to the app shows the calculator lock again unless it is unlocked
        if (!App.getInstance().isUnlocked && shouldRedirect) {
            startActivity(Intent(this, CalculatorActivity::class.java).apply {
                putExtra("data reset main activity", false)
            })
        }
        shouldRedirect = true
    }

    /**
     * The language is applied again on every resume as well as in onCreate.
     */
    override fun onResume() {
        super.onResume()
        FileUtils2.setLanguage(
            this,
            getSharedPreferences(packageName, Context.MODE_PRIVATE).getString(
                "KEY_LANGUAGE",
                Locale.US.language
            )
        )
    }

    /**
     * A null or empty string shows nothing.
     */
    fun showToast(str: String?) {
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(this, str, Toast.LENGTH_LONG).show()
        }
    }

    override fun onBackPressed() {
        // With no handler the back press goes through; with one, it goes through only when
        // canGoBack() returns true and is swallowed otherwise.
        if (backPressHandler == null || backPressHandler?.canGoBack() == true) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registration in onCreate; each activity instance unregisters its own
        // receiver.
        unregisterReceiver(screenReceiver)
    }

    override fun onStop() {
        super.onStop()
        cleanupTasks.clear()
    }
    companion object {
        const val defaultValue: Int = 0
    }
}
