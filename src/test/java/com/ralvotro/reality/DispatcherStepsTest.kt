package com.ralvotro.reality

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.CalendarEvent
import com.ralvotro.reality.data.model.EmergencyData
import com.ralvotro.reality.services.TapasyaService
import com.ralvotro.reality.ui.activity.BlockActivity
import com.ralvotro.reality.ui.activity.TapasyaActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import xp.BlockerState

/** Job steps that run through ClickActionListener and its dispatchers: emergency access, calendar-linked Tapasya. */
@RunWith(RobolectricTestRunner::class)
class DispatcherStepsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SavedPreferencesLoader(app)

    @Before
    fun clear() {
        BlockerState.emergencyAccessUntil = 0L
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
    }

    private fun blockScreen() = Robolectric.buildActivity(BlockActivity::class.java,
        Intent(app, BlockActivity::class.java).putExtra(BlockActivity.EXTRA_PACKAGE, "com.chat")).setup().get()

    /** Opens the emergency dialog, waits out BlockCountdownTimer (Activate disabled meanwhile), then activates. */
    private fun confirmEmergency(screen: BlockActivity) {
        screen.binding.btnEmergency.performClick()
        val activate = ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(ResourceIds.id.btnActivate)
        activate.performClick()
        assertFalse(activate.isEnabled)
        assertEquals(0L, BlockerState.emergencyAccessUntil)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(BlockActivity.EMERGENCY_WAIT_MS))
        assertEquals("Open App", activate.text.toString())
        activate.performClick()
    }

    @Test
    fun emergencyAccessLiftsBlocksForFiveMinutesAndCountsAUse() {
        val screen = blockScreen()
        confirmEmergency(screen)
        assertTrue(BlockerState.emergencyAccessUntil > System.currentTimeMillis() + 4 * 60_000L)
        assertEquals(2, prefs.getEmergencyData().usesLeft)
        assertTrue(screen.isFinishing)
        assertEquals("Emergency access: 5 minutes (2 left)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFourthEmergencyUseOfTheFirstDayKeepsTheBlock() {
        repeat(3) { confirmEmergency(blockScreen()); BlockerState.emergencyAccessUntil = 0L }
        assertEquals(0, prefs.getEmergencyData().usesLeft)
        val screen = blockScreen()
        confirmEmergency(screen)
        assertEquals(0L, BlockerState.emergencyAccessUntil)
        assertFalse(screen.isFinishing)
        assertEquals("No emergency uses left for today!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun usesLeftFromAnEarlierDayRunningOutTodayAreNotRefilledToday() {
        prefs.saveEmergencyData(EmergencyData(usesLeft = 1, lastResetTime = System.currentTimeMillis() - 86_400_000L))
        confirmEmergency(blockScreen())
        BlockerState.emergencyAccessUntil = 0L
        confirmEmergency(blockScreen())
        assertEquals(0L, BlockerState.emergencyAccessUntil)
        assertEquals("No emergency uses left for today!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun yesterdaysUsedUpEmergencyAccessIsRefilled() {
        prefs.saveEmergencyData(EmergencyData(usesLeft = 0, lastResetTime = System.currentTimeMillis() - 86_400_000L))
        confirmEmergency(blockScreen())
        assertEquals(2, prefs.getEmergencyData().usesLeft)
    }

    @Test
    fun calendarEventStartsALinkedTapasyaSession() {
        val now = System.currentTimeMillis()
        runBlocking { AppDatabase.getDatabase(app).calendarEventDao().insertEvents(listOf(
            CalendarEvent("e1", "Lecture", now - 10 * 60_000L, now + 50 * 60_000L, "1", true))) }
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR)
        val screen = Robolectric.buildActivity(TapasyaActivity::class.java).setup().get()
        screen.binding.btnShowEvents.performClick()
        waitUntil { screen.binding.rvCalendarEvents.childCount == 1 }
        val row = screen.binding.rvCalendarEvents.getChildAt(0)
        assertEquals("Not Started", row.findViewById<android.widget.TextView>(ResourceIds.id.tv_progress_percent).text.toString())
        row.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val start = shadowOf(app).nextStartedService
        assertEquals(TapasyaService.ACTION_START, start.action)
        assertEquals("Lecture", start.getStringExtra(TapasyaService.EXTRA_NAME))
        // The session runs for what is left of the event: just under 50 minutes.
        assertTrue(start.getLongExtra(TapasyaService.EXTRA_TARGET_MS, 0) / 60_000L in 49L..50L)
        assertEquals("Lecture", screen.linkedEvent?.title)
    }
}
