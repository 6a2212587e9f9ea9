/*
 * Drives the settings screen. One click handler matches the clicked view's id and navigates, opens
 * a language choice dialog, restarts into MainActivity, cleans the cache behind storage access,
 * pins a private camera shortcut, or calls into helper objects. BaseFragment's hooks supply the
 * layout, toolbar title, version label and cache size shown on the clean-cache row. onResume sets
 * the contactSupport title and the visibility of removeAds and personalizedAds from c_2.b() and
 * d_2.a().i(). The cache size is summed from every file under the activity's cache directory.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting

import observers.LanguageChosenListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import util.FileUtils2
import android.graphics.drawable.Icon
import helpers.ChoiceDialog
import y7.b_2
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.OnClick
import com.dorvarex.calculatorvault.gallery.MainActivity
import com.dorvarex.calculatorvault.gallery.R
import com.dorvarex.calculatorvault.gallery.ui.BaseActivity
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment
import com.dorvarex.calculatorvault.gallery.ui.privatecamera.PrivateCameraActivity
import com.dorvarex.calculatorvault.gallery.widget.MenuItemInformation
import com.zipoapps.premiumhelper.c_2
import com.zipoapps.premiumhelper.PremiumHelper as d_2
import com.zipoapps.premiumhelper.util.h_2
import com.zipoapps.premiumhelper.util.y_2

open class SettingFragment : BaseFragment() {
    @BindView(R.id.contactSupport)
    lateinit var contactSupport:
            MenuItemInformation

    @BindView(R.id.infCleanCache)
    lateinit var infCleanCache:
            MenuItemInformation

    @BindView(R.id.personalizedAds)
    lateinit var personalizedAds:
            MenuItemInformation

    @BindView(R.id.removeAds)
    lateinit var removeAds:
            MenuItemInformation

    @BindView(R.id.version)
    lateinit var version:
            MenuItemInformation

    /**
     * An id that no branch lists, or a null view, matches nothing and the click does nothing.
     */
    @OnClick
    open fun click(view: View?) {
        when (view?.id) {
            // Each of these four ids leads to a navigate call with its own destination id.
            2131362362 -> {
                navigate(2131361895)
            }
            2131362370 -> {
                navigate(2131361896)
            }
            2131362374 -> {
                navigate(2131361897)
            }
            2131362386 -> {
                navigate(2131361898)
            }
            2131362365 -> {
                // The dialog reports the pick to LanguageChosenListener, which is given this
                // fragment.
                val languageListener = LanguageChosenListener(this)
                val choiceDialog = ChoiceDialog(context, 2132018039)
                choiceDialog.callback = languageListener
                choiceDialog.show()
            }
            2131362367 -> {
                // finishAffinity closes this activity and those below it in the task, so
                // MainActivity starts as the only screen.
                requireActivity().finishAffinity()
                startActivity(
                    Intent(
                        requireActivity(),
                        MainActivity::class.java
                    )
                )
            }
            // CleanCacheTask runs only after storage access is granted. Exceptions thrown by the
            // request are printed and not shown to the user.
            2131362368 -> try {
                (requireActivity() as BaseActivity).requestStoragePermission(
                    CleanCacheTask(
                        this
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            2131362383 -> {
                val commonRequiredActivity =
                    requireActivity()
                // Below API 26 there is no ShortcutManager pinning, so the shortcut is offered
                // through the launcher's install broadcast instead.
                if (Build.VERSION.SDK_INT < 26) {
                    val cameraIntent = Intent(
                        commonRequiredActivity,
                        PrivateCameraActivity::class.java
                    )
                    cameraIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    cameraIntent.addFlags(524288)
                    val installShortcutIntent = Intent().apply {
                        putExtra(Intent.EXTRA_SHORTCUT_INTENT, cameraIntent)
                        putExtra(Intent.EXTRA_SHORTCUT_NAME, commonRequiredActivity.getString(2131951767))
                        putExtra(
                            Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                            Intent.ShortcutIconResource.fromContext(
                                commonRequiredActivity,
                                2131231268
                            )
                        )
                        action = "com.android.launcher.action.INSTALL_SHORTCUT"
                    }
                    // The broadcast returns no result, so the toast shows whether or not a
                    // launcher accepted it. The return below keeps the API 26 path from running as
                    // well.
                    commonRequiredActivity.sendBroadcast(installShortcutIntent)
                    Toast.makeText(
                        commonRequiredActivity,
                        commonRequiredActivity.getString(2131952085),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    return
                }
                val shortcutManager =
                    commonRequiredActivity.getSystemService(ShortcutManager::class.java)
                // When pinning is not supported, nothing happens and no message is shown.
                if (shortcutManager!!.isRequestPinShortcutSupported) {
                    val intent = Intent(
                        commonRequiredActivity,
                        PrivateCameraActivity::class.java
                    )
                    // ShortcutInfo.Builder rejects an intent that has no action, so one is set
                    // here.
                    intent.action = "android.intent.action.MAIN"
                    // The fixed id "private_camera" makes repeated requests refer to the same
                    // pinned shortcut.
                    val build: ShortcutInfo = ShortcutInfo.Builder(commonRequiredActivity, "private_camera").setIcon(
                        Icon.createWithResource(commonRequiredActivity, 2131231268)
                    ).setIntent(intent).setShortLabel(
                        commonRequiredActivity.getString(2131951767)
                    ).build()
                    val createShortcutResultIntent2 =
                        shortcutManager.createShortcutResultIntent(build)
                    createShortcutResultIntent2.putExtra(
                        "shortcut",
                        true
                    )
                    createShortcutResultIntent2.putExtra(
                        "show_relaunch",
                        false
                    )
                    // The system fires this PendingIntent's sender only after the user confirms
                    // the pin, carrying the result intent with its two extras.
                    shortcutManager.requestPinShortcut(
                        build, PendingIntent.getBroadcast(
                            commonRequiredActivity,
                            0,
                            createShortcutResultIntent2,
                            67108864
                        ).intentSender
                    )
                }
            }
            2131362389 -> {
                c_2.a_2.a(requireActivity())
            }
            2131362849 -> {
                y_2.n(
                    requireActivity() as AppCompatActivity,
                    d_2.a().i.i(
                        b_2.y
                    )
                )
            }
            2131362664 -> {
                y_2.n(
                    requireActivity(), d_2.a().i.i(
                        b_2.z
                    )
                )
            }
            2131362709 -> {
                d_2.o(
                    d_2.a(),
                    "remove_ads_settings"
                )
            }
            2131362677 -> {
                d_2.a().o
                    .f(childFragmentManager, -1, null, null)
            }
            2131362642 -> {
                val activity = requireActivity() as AppCompatActivity
                val premiumHelper = d_2.a()
                // premiumHelper and activity are read before the coroutine starts, and
                // showConsentForm runs on the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    premiumHelper.showConsentForm(activity)
                }
            }

            2131362120 -> {
                h_2.e(
                    requireActivity(),
                    getString(2131952165),
                    getString(2131952166)
                )
            }
        }
    }

    final override fun getLayoutId() = 2131558524

    /**
     * The size is recomputed on each load and shown as the row's sub-text after formatting.
     */
    final override fun loadData() {
        infCleanCache.setTextSub(
            FileUtils2.formatSize(
                getCacheSize()
            )
        )
    }

    final override fun initViews() {
        setToolbarTitle(
            resources.getString(2131952243)
        )
    }

    final override fun initDependencies() {
        // The label is the string resource followed by a fixed version text.
        version.setTvTitle(
            getString(2131952172) + " 3.0.2"
        )
    }

    final override fun onResume() {
        super.onResume()
        // Rechecked on each resume, so a change in c_2.b() made elsewhere shows after coming back.
        // When it is true, removeAds is hidden and contactSupport uses the other title.
        contactSupport.setTvTitle(
            getString(
                if (c_2.b()) 2131951808 else 2131951807
            )
        )
        removeAds.visibility = if (c_2.b()) View.GONE else View.VISIBLE
        // The personalizedAds row shows only while d_2.a().i() returns true.
        personalizedAds.visibility =
            if (!d_2.a().i()) View.GONE else View.VISIBLE
    }

    /**
     * Adds the files of cacheDir and of every folder in it.
     */
    fun getCacheSize(): Long {
        var j = 0L
        // walk() visits subfolders too, and the isFile filter leaves out directory lengths. For
        // example, 1000 bytes in cacheDir plus 24 bytes in a subfolder gives 1024. An empty cache
        // gives 0.
        for (file in requireActivity().cacheDir.walk().filter { it.isFile }) {
            j += file.length()
        }
        return j
    }


}
