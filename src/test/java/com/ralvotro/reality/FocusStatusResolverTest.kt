package com.ralvotro.reality

import app.model.AutoTimedAction
import app.model.BedtimeData
import com.ralvotro.reality.blockers.RealityBlocker
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xp.FocusStatusResolver
import xp.FocusType

@RunWith(RobolectricTestRunner::class)
class FocusStatusResolverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SavedPreferencesLoader(context)
    // The database is a process-wide singleton that outlives Robolectric's per-test reset. Room
    // refuses main-thread writes, hence the thread.
    @Before
    fun clearDatabase() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
    }

    private fun resolve() = runBlocking { FocusStatusResolver(context).getCurrentFocusStatus() }

    @Test
    fun sourcesAreCheckedInOrderBedtimeFocusCalendarSchedule() {
        val now = System.currentTimeMillis()
        // Start equal to end makes a window over the whole day.
        prefs.saveAutoFocusHoursList(listOf(AutoTimedAction("Deep work", 0, 0, arrayListOf(), repeatDays = emptyList(), isReminderEnabled = false)))
        assertEquals(FocusType.SCHEDULE, resolve().type)

        AppDatabase.getDatabase(context).openHelper.writableDatabase.execSQL(
            "INSERT INTO calendar_events VALUES (?, ?, ?, ?, ?, ?)", arrayOf("e1", "Lecture", now - 60_000, now + 3_600_000, "c1", 1))
        assertEquals("Lecture", resolve().title)

        prefs.saveFocusModeData(RealityBlocker.FocusModeData(isTurnedOn = true, endTime = now + 600_000))
        assertEquals(FocusType.MANUAL_FOCUS, resolve().type)

        prefs.saveBedtimeData(BedtimeData().apply { isEnabled = true; startTimeInMins = 0; endTimeInMins = 0 })
        assertEquals(FocusType.BEDTIME, resolve().type)
    }

    @Test
    fun expiredManualFocusIsSwitchedOff() {
        prefs.saveFocusModeData(RealityBlocker.FocusModeData(isTurnedOn = true, endTime = System.currentTimeMillis() - 1))
        assertFalse(resolve().isActive)
        assertFalse(prefs.getFocusModeData().isTurnedOn)
    }
}
