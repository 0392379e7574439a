package com.ralvotro.reality

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import app.model.StrictModeData
import app.model.UsageLimitData
import app.ui.handlers.AppUsageItem
import app.ui.handlers.RemoveLimitListener
import app.ui.handlers.UsageLimitSaveListener
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.AppLimitEntity
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.UsageLimitActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder

@RunWith(RobolectricTestRunner::class)
class UsageLimitTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SavedPreferencesLoader(app)
    private val dao = AppDatabase.getDatabase(app).appLimitDao()
    private val pkg = "com.example.video"

    // The database is a process-wide singleton that outlives Robolectric's per-test reset.
    @Before
    fun clearDatabase() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
    }


    private fun row(): AppLimitEntity? = runBlocking { dao.getAllLimits() }.firstOrNull { it.packageName == pkg }

    /** The app installed, used today for up to 90 minutes (less just after midnight); returns that time. */
    private fun seedUsage(): Long {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Video" }
        })
        val midnight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val end = System.currentTimeMillis() - 1000
        val start = maxOf(end - TimeUnit.MINUTES.toMillis(90), midnight + 1)
        val usm = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        usm.addEvent(EventBuilder.buildEvent().setPackage(pkg).setTimeStamp(start)
            .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        usm.addEvent(EventBuilder.buildEvent().setPackage(pkg).setTimeStamp(end)
            .setEventType(UsageEvents.Event.ACTIVITY_PAUSED).build())
        return end - start
    }

    /** The usage screen as the dashboard's usage card opens it, once it has loaded the apps. */
    private fun openFromDashboard(): UsageLimitActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.cardUsageLimit.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UsageLimitActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(UsageLimitActivity::class.java, intent).setup().get()
        waitUntil { screen.usageItems.any { it.packageName == pkg } }
        return screen
    }

    private fun item(screen: UsageLimitActivity): AppUsageItem = screen.usageItems.first { it.packageName == pkg }

    private fun save(screen: UsageLimitActivity, minutes: Int) {
        val bar = SeekBar(screen).apply { max = 300; progress = minutes }
        UsageLimitSaveListener(bar, item(screen), screen, 0).onClick(null, DialogInterface.BUTTON_POSITIVE)
    }

    private fun remove(screen: UsageLimitActivity) {
        val dialog = object : DialogInterface { override fun cancel() {} override fun dismiss() {} }
        RemoveLimitListener(0, screen, item(screen)).onClick(dialog, DialogInterface.BUTTON_NEUTRAL)
    }

    @Test
    fun showsTodaysTotalAndTheStoredGlobalLimit() {
        val used = seedUsage()
        prefs.saveUsageLimitData(UsageLimitData().apply { isEnabled = true; limitInMinutes = 150 })
        val screen = openFromDashboard()

        val expected = "${TimeUnit.MILLISECONDS.toHours(used)} h ${TimeUnit.MILLISECONDS.toMinutes(used) % 60} min"
        assertEquals(expected, screen.binding.tvTotalTime.text.toString())
        assertTrue(screen.binding.switchEnable.isChecked)
        assertEquals(View.VISIBLE, screen.binding.containerGlobalLimit.visibility)
        assertEquals(150f, screen.binding.sliderLimit.value)
        assertEquals("2h 30m", screen.binding.tvCurrentLimit.text.toString())
    }

    @Test
    fun savingAndRemovingAnAppLimitUpdatesItsRow() {
        seedUsage()
        runBlocking { dao.insert(AppLimitEntity(pkg, 30, true, "[{\"start\":\"09:00\",\"end\":\"17:00\"}]")) }
        val screen = openFromDashboard()
        assertEquals(30, item(screen).limitMins)

        // Save stores the limit and reloads the list, with new items.
        val shown = screen.usageItems
        save(screen, 47)
        waitUntil { row()?.limitInMinutes == 45 && screen.usageItems !== shown }
        assertEquals(AppLimitEntity(pkg, 45, true, "[{\"start\":\"09:00\",\"end\":\"17:00\"}]"), row())
        assertEquals(45, prefs.getUsageLimitData().appLimits[pkg])

        remove(screen)
        waitUntil { row() == null }
        assertNull(prefs.getUsageLimitData().appLimits[pkg])
        assertEquals(0, item(screen).limitMins)
    }

    @Test
    fun strictModeWithTheAppLimitLockRefusesRaisingOrRemovingButNotLowering() {
        seedUsage()
        prefs.saveStrictModeData(StrictModeData(true, "PASSWORD").apply { isAppLimitLocked = true })
        runBlocking { dao.insert(AppLimitEntity(pkg, 30, false, "[]")) }
        val screen = openFromDashboard()

        save(screen, 60)
        assertEquals("Extending limit locked by Strict Mode.", ShadowToast.getTextOfLatestToast())
        remove(screen)
        assertEquals("Removing limit locked by Strict Mode.", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        assertEquals(30, row()?.limitInMinutes)

        save(screen, 20)
        waitUntil { row()?.limitInMinutes == 20 }
    }

    @Test
    fun anAppRowShowsItsUsageAndOpensTheLimitDialog() {
        seedUsage()
        runBlocking { dao.insert(AppLimitEntity(pkg, 120, false, "[]")) }
        val screen = openFromDashboard()
        val list = screen.binding.recyclerAppUsage
        waitUntil { list.childCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.tvAppName).text.toString() == "Video" }
        assertTrue(row.findViewById<android.widget.TextView>(R.id.tvUsageTime).text.endsWith("m / 120m"))

        row.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Set Limit for Video", dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
