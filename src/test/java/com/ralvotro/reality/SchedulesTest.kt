package com.ralvotro.reality

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.CalendarContract
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.model.AutoTimedAction
import app.model.BlockedAppConfig
import app.ui.handlers.SyncedEventState
import app.ui.handlers.updateCalendarEvent
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import com.ralvotro.reality.workers.CalendarSyncWorker
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.CalendarProviderStandIn
import xp.BlockerState

@RunWith(RobolectricTestRunner::class)
class SchedulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SavedPreferencesLoader(app)
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
        BlockerState.emergencyAccessUntil = 0
        BlockerState.snoozedUntil.clear()
        // The picked apps; the notes app is picked but not blocked in auto-focus or calendar mode.
        prefs.saveFocusModeSelectedApps(listOf("com.example.social", "com.example.notes"))
        prefs.updateBlockedAppConfig(BlockedAppConfig("com.example.notes", true, false, true, false))
        // WorkManager outlives Robolectric's per-test application; it is set up on this test's one,
        // as the app's InitializationProvider does at its start, so the sync reads this test's prefs.
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Moves the device's clock to the given time of day by its time zone. */
    private fun setLocalTime(hour: Int, minute: Int) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val offset = hour * 60 + minute - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE))
        TimeZone.setDefault(SimpleTimeZone(offset * 60_000, "Test"))
    }

    private fun blockedNow(): Set<String> {
        runBlocking { BlockerState.refresh(app) }
        return BlockerState.blockReasons.keys
    }

    private fun openSchedules(): ScheduleListActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.schedules.performClick()
        val screen = Robolectric.buildActivity(ScheduleListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { screen.binding.eventsContainer.childCount > 0 || screen.binding.tvEmpty.text.isNotEmpty() }
        return screen
    }

    private fun blocks(screen: ScheduleListActivity) =
        screen.binding.eventsContainer.children.map { (it as TextView).text.toString() }.toList()


    @Test
    fun timedActionBlocksPickedAppsInsideItsWindowOnly() {
        setLocalTime(9, 30)
        // What the add dialog stores: 09:00 to 10:00 on every day.
        prefs.saveAutoFocusHoursList(listOf(AutoTimedAction("Deep work", 9 * 60, 10 * 60, arrayListOf(),
            repeatDays = (1..7).toList(), isReminderEnabled = true)))

        assertEquals(listOf("📅 Deep work\n09:00 - 10:00"), blocks(openSchedules()))
        assertEquals(setOf("com.example.social"), blockedNow())
        assertEquals("Deep work", BlockerState.blockReasons["com.example.social"])

        setLocalTime(10, 0)
        assertTrue(blockedNow().isEmpty())
        setLocalTime(8, 30)
        assertTrue(blockedNow().isEmpty())
    }

    @Test
    fun syncBringsEventsOfChosenCalendarsOnlyAndTheirBlockingCanBeTurnedOff() {
        setLocalTime(9, 30)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        fun event(calendar: Long, title: String, fromMin: Int, toMin: Int) = app.contentResolver.insert(CalendarContract.Events.CONTENT_URI,
            ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendar)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DTSTART, today + fromMin * 60_000L)
                put(CalendarContract.Events.DTEND, today + toMin * 60_000L)
            })
        event(1, "Lecture", 9 * 60, 11 * 60)
        event(2, "Gym", 18 * 60, 19 * 60)
        app.getSharedPreferences("calendar_sync", 0).edit().putStringSet("selected_calendar_ids", setOf("1")).apply()

        // The screen syncs the chosen calendars when it shows.
        val screen = openSchedules()
        waitUntil { screen.binding.eventsContainer.childCount > 0 }
        assertEquals(listOf("📆 Lecture\n09:00 - 11:00"), blocks(screen))
        assertEquals(setOf("com.example.social"), blockedNow())
        assertEquals("Lecture", BlockerState.blockReasons["com.example.social"])

        // Turning the event's blocking off (the event details' toggle) ends the block.
        val lecture = (screen.binding.eventsContainer.getChildAt(0).tag as SyncedEventState).event
        screen.lifecycleScope.launch(Dispatchers.IO) { updateCalendarEvent(screen, lecture.copy(isEnabled = false)) }
        waitUntil { screen.binding.eventsContainer.getChildAt(0)?.alpha == 0.5f }
        assertTrue(blockedNow().isEmpty())
    }

    @Test
    fun syncWithoutCalendarPermissionFails() {
        val work = OneTimeWorkRequest.Builder(CalendarSyncWorker::class.java).build()
        WorkManager.getInstance(app).enqueue(work)
        waitUntil { WorkManager.getInstance(app).getWorkInfoById(work.id).get()?.state?.isFinished == true }
        assertEquals(androidx.work.WorkInfo.State.FAILED, WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state)
    }

    /** Pull to refresh (DelegatingCallback): refused while strict mode locks the calendar, else a sync starts. */
    @Test
    fun pullToRefreshSyncsUnlessStrictModeLocksTheCalendar() {
        setLocalTime(12, 0)
        val screen = openSchedules()
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(screen.binding.swipeRefresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        val prefs = SavedPreferencesLoader(app)
        prefs.saveStrictModeData(prefs.getStrictModeData().apply { isEnabled = true; modeType = "PASSWORD"; isCalendarLocked = true })
        pull.onRefresh()
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("🔒 Manual sync blocked"))
        prefs.saveStrictModeData(prefs.getStrictModeData().apply { isEnabled = false })
        pull.onRefresh()
        assertEquals("📅 Syncing calendar...", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
