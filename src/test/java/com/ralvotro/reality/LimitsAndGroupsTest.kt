package com.ralvotro.reality

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.limit.ui.AppGroupAdapter
import app.limit.ui.AppLimitsFragment
import app.limit.ui.AppSelectionHolder
import app.model.StrictModeData
import com.google.android.material.timepicker.MaterialTimePicker
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.AppLimitEntity
import com.ralvotro.reality.ui.activity.AppGroupsActivity
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.SelectAppsActivity
import com.ralvotro.reality.ui.activity.UnifiedBlocklistActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The blocklist screen and the limits and groups screen, opened from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class LimitsAndGroupsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getDatabase(context)

    @Before
    fun clearDatabase() {
        kotlin.concurrent.thread { db.clearAllTables() }.join()
        // The manual was suggested already, so the dialogs waited for are the screen's own.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("saved_preferences", 0).edit().putBoolean("manual_suggested", true).commit()
    }


    /** A launcher app, as the package manager lists it. */
    private fun seedApp(pkg: String, label: String) {
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
        val info = ResolveInfo().apply { nonLocalizedLabel = label; activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = app } }
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
    }

    /** Clicks a dashboard card and starts the screen it opens. */
    private fun openFromDashboard(card: (MainActivity) -> View): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        card(main).performClick()
        val next = shadowOf(main).nextStartedActivity
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun tab(activity: Activity, position: Int): Fragment {
        var fragment: Fragment? = null
        waitUntil { fragment = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("f$position"); fragment?.view != null }
        return fragment!!
    }

    private fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private var lastPicker: MaterialTimePicker? = null

    /** Sets the newly shown time picker to hour:minute and presses OK. */
    private fun pickTime(fragment: Fragment, hour: Int, minute: Int) {
        var picker: MaterialTimePicker? = null
        waitUntil { picker = fragment.childFragmentManager.findFragmentByTag("time_picker") as MaterialTimePicker?; picker != lastPicker && picker?.dialog != null }
        lastPicker = picker
        picker!!.hour = hour
        picker!!.minute = minute
        picker!!.dialog!!.findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
    }

    @Test
    fun blocklistCardOpensTheBlocklistOnTheAppsTab() {
        val screen = openFromDashboard { it.binding.blocklistCard } as UnifiedBlocklistActivity
        assertEquals(2, screen.binding.tabLayout.tabCount)
        assertEquals("Apps", screen.binding.tabLayout.getTabAt(screen.binding.tabLayout.selectedTabPosition)!!.text)
        assertTrue(tab(screen, 0) is AppSelectionHolder)
    }

    @Test
    fun limitWithAnActivePeriodIsAddedThenRemoved() {
        seedApp("org.example.alpha", "Alpha")
        val screen = openFromDashboard { it.binding.cardAppLimits } as AppGroupsActivity
        assertEquals(1, screen.binding.viewPager.currentItem)
        val limits = tab(screen, 1) as AppLimitsFragment

        limits.binding!!.fab.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val apps = findRecycler(latestDialog().window!!.decorView)!!
        waitUntil { apps.findViewHolderForAdapterPosition(0) != null }
        apps.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val limitDialog = latestDialog()
        limitDialog.findViewById<com.google.android.material.slider.Slider>(R.id.seekBarLimit)!!.value = 30f
        limitDialog.findViewById<View>(R.id.btnAddPeriod)!!.performClick()
        pickTime(limits, 21, 0)
        pickTime(limits, 22, 30)
        limitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        var stored: List<AppLimitEntity> = emptyList()
        waitUntil { stored = runBlocking { db.appLimitDao().getAllLimits() }; stored.isNotEmpty() }
        assertEquals(listOf(AppLimitEntity("org.example.alpha", 30, false, """[{"start":"21:00","end":"22:30"}]""")), stored)

        // The limit shows as a row of the tab; the row opens the same dialog; Remove deletes it.
        val list = limits.binding!!.recyclerView
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Alpha", row.findViewById<android.widget.TextView>(R.id.tv_app_name).text.toString())
        assertEquals("0m / 30m", row.findViewById<android.widget.TextView>(R.id.tv_limit_info).text.toString())
        row.performClick()
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitUntil { runBlocking { db.appLimitDao().getAllLimits() }.isEmpty() }
        waitUntil { list.adapter!!.itemCount == 0 && limits.binding!!.emptyView.visibility == View.VISIBLE }
    }

    @Test
    fun strictLimitCannotBeRemovedWhileLocked() {
        val now = Calendar.getInstance()
        val grace = now.get(Calendar.HOUR_OF_DAY) == 0 && now.get(Calendar.MINUTE) < 10 // the daily window without the lock
        val limit = AppLimitEntity("org.example.alpha", 30, true, "[]")
        runBlocking { db.appLimitDao().insert(limit) }
        SavedPreferencesLoader(context).saveStrictModeData(StrictModeData(isEnabled = true, modeType = "TIMER"))
        val screen = Robolectric.buildActivity(AppGroupsActivity::class.java, Intent().putExtra(AppGroupsActivity.EXTRA_TAB, 1)).setup().get()
        val limits = tab(screen, 1) as AppLimitsFragment

        AppLimitsFragment.showLimitDialog(limits, "org.example.alpha", "Alpha", limit)
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        if (grace) return waitUntil { runBlocking { db.appLimitDao().getAllLimits() }.isEmpty() }
        assertEquals("Locked by Strict Mode", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(limit), runBlocking { db.appLimitDao().getAllLimits() })
    }

    @Test
    fun groupOfTwoPickedAppsIsStoredAndCountedOnTheDashboard() {
        val screen = openFromDashboard { it.binding.cardGroupLimits } as AppGroupsActivity
        val groups = tab(screen, 0) as AppGroupAdapter

        groups.groupsBinding!!.fabAddGroup.performClick()
        val dialog = latestDialog()
        val views = groups.binding!!
        views.nameEdit.setText("Social")
        views.durationSlider.progress = 45
        views.btnSelectApps.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SelectAppsActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_APPS", arrayListOf("org.example.alpha", "org.example.beta")))
        assertEquals("2 apps selected", views.selectedAppsText.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { runBlocking { db.appGroupDao().getAllGroups() }.isNotEmpty() }
        val group = runBlocking { db.appGroupDao().getAllGroups() }.single()
        assertEquals("Social", group.name)
        assertEquals(45, group.limitInMinutes)
        assertEquals(listOf("org.example.alpha", "org.example.beta"), JSONArray(group.packageNamesJson).let { a -> (0 until a.length()).map { a.getString(it) } })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.binding.tvGroupsSummary.text.toString() == "1 active groups" }

        groups.showGroupDialog(group)
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitUntil { runBlocking { db.appGroupDao().getAllGroups() }.isEmpty() }
    }

    private fun findRecycler(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findRecycler(view.getChildAt(i))?.let { return it }
        return null
    }
}
