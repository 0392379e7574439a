package com.ralvotro.reality

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.limit.ui.AppSelectionHolder
import app.limit.ui.AppViewHolder
import app.limit.ui.WebsiteBlocklistFragment
import app.limit.ui.WebsiteViewHolder
import app.model.BlockedAppConfig
import app.model.StrictModeData
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The blocklist screen's two tabs, each hosted in a plain activity until the screen comes. */
@RunWith(RobolectricTestRunner::class)
class BlocklistTabsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = SavedPreferencesLoader(context)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)

    private fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    /** A launcher app as the package manager and the launcher see it. */
    private fun seedApp(packageName: String, label: String) {
        val app = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = app })
        val activity = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main"; applicationInfo = app }
        shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java,
            ClassParameter.from(Context::class.java, context),
            ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(activity, null, Process.myUserHandle()))))
    }

    private fun appRow(list: RecyclerView, label: String): AppViewHolder {
        for (i in 0 until 100) {
            idle()
            for (p in 0 until (list.adapter?.itemCount ?: 0)) {
                val holder = list.findViewHolderForAdapterPosition(p) as AppViewHolder?
                if (holder != null && holder.appName.text == label) return holder
            }
            Thread.sleep(20)
        }
        throw AssertionError("no row $label")
    }

    @Test
    fun checkedAppsAndTheirModesAreStored() {
        seedApp("com.example.alpha", "Alpha")
        seedApp("com.example.beta", "Beta")
        val tab = AppSelectionHolder()
        host(tab)
        val list = tab.binding!!.appList

        appRow(list, "Alpha").itemView.findViewById<View>(R.id.mainRow).performClick()
        appRow(list, "Beta").checkbox.performClick()
        appRow(list, "Beta").expandButton.performClick()
        val beta = appRow(list, "Beta")
        assertEquals(View.VISIBLE, beta.modeSelectionLayout.visibility)
        beta.bedtimeCheckBox.performClick()
        tab.binding!!.confirmSelection.performClick()

        assertEquals(setOf("com.example.alpha", "com.example.beta"), prefs.getFocusModeData().selectedApps)
        assertEquals(BlockedAppConfig("com.example.beta", true, true, false, true), prefs.getBlockedAppConfig("com.example.beta"))
        assertEquals("Save (2)", tab.binding!!.confirmSelection.text.toString())
    }

    @Test
    fun lockedBlocklistRefusesUncheckingAnApp() {
        seedApp("com.example.alpha", "Alpha")
        prefs.saveFocusModeSelectedApps(listOf("com.example.alpha"))
        prefs.saveStrictModeData(StrictModeData(isEnabled = true, modeType = "TIMER", timerEndTime = System.currentTimeMillis() + 3_600_000))
        val tab = AppSelectionHolder()
        host(tab)

        val alpha = appRow(tab.binding!!.appList, "Alpha")
        alpha.checkbox.performClick()
        tab.binding!!.confirmSelection.performClick()

        assertTrue(appRow(tab.binding!!.appList, "Alpha").checkbox.isChecked)
        assertEquals(setOf("com.example.alpha"), prefs.getFocusModeData().selectedApps)
    }

    @Test
    fun domainIsAddedGivenModesAndDeleted() {
        val tab = WebsiteBlocklistFragment()
        val activity = host(tab)
        val list = activity.findViewById<RecyclerView>(R.id.websiteList)

        activity.findViewById<View>(R.id.btnAddWebsite).performClick()
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        findEditText(refused.window!!.decorView)!!.setText("localhost")
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Invalid domain", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(emptySet<String>(), prefs.getFocusModeData().blockedWebsites)

        activity.findViewById<View>(R.id.btnAddWebsite).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEditText(dialog.window!!.decorView)!!.setText(" Example.COM ")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("BLACKLIST", prefs.getFocusModeData().websiteMode)
        assertEquals(setOf("example.com"), prefs.getFocusModeData().blockedWebsites)

        (list.findViewHolderForAdapterPosition(0) as WebsiteViewHolder).expandButton.performClick()
        idle()
        val row = list.findViewHolderForAdapterPosition(0) as WebsiteViewHolder
        assertEquals("example.com", row.domainText.text.toString())
        row.focusCheckBox.performClick()
        assertEquals(BlockedAppConfig("example.com", false, true, true, true), prefs.getBlockedAppConfig("example.com"))

        row.deleteButton.performClick()
        idle()
        assertEquals(emptySet<String>(), prefs.getFocusModeData().blockedWebsites)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvEmpty).visibility)
    }

    private fun findEditText(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findEditText(view.getChildAt(i))?.let { return it }
        return null
    }
}
