package com.ralvotro.reality

import android.os.Looper
import android.view.View
import app.blocker.ClockState
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.DailyStats
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.services.TapasyaService
import com.ralvotro.reality.ui.activity.AmoledFocusActivity
import com.ralvotro.reality.ui.activity.TapasyaActivity
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class TapasyaTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getDatabase(app)
    private var service: ServiceController<TapasyaService>? = null
    private var commands = 0

    @Before
    fun clear() {
        kotlin.concurrent.thread { db.clearAllTables() }.join()
        TapasyaService.clockState.value = ClockState()
    }

    /** The system's part: the intent FocusModeController sent reaches the service. */
    private fun deliver() {
        val intent = shadowOf(app).nextStartedService
        service = (service ?: Robolectric.buildService(TapasyaService::class.java, intent).create())
            .withIntent(intent).startCommand(0, ++commands)
    }

    private fun idle(minutes: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    private fun storedSessions(): List<TapasyaSession> {
        for (i in 0 until 100) {
            val sessions = runBlocking { db.tapasyaSessionDao().getSessionsForDay(0, Long.MAX_VALUE) }
            if (sessions.isNotEmpty()) return sessions
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return emptyList()
    }


    @Test
    fun sessionPausedResumedAndStoppedIsStoredAndEarnsXp() {
        runBlocking { db.dailyStatsDao().insert(DailyStats(LocalDate.now().toString(), 100, 0, 0, 0, 0, 1, "{}")) }
        val screen = Robolectric.buildActivity(TapasyaActivity::class.java).setup().get()
        // The start dialog's Start (DialogClickHandler kind 1) calls this with its sliders' minutes.
        screen.startSession(25, 5, "Study")
        deliver()
        idle(20)
        assertEquals("Focusing: Study", screen.binding.tvStatus.text.toString())
        assertEquals("Fragment 1", screen.binding.tvLiveFragment.text.toString())

        screen.binding.btnPause.performClick(); deliver()
        idle(2)
        assertEquals("Paused", screen.binding.tvStatus.text.toString())
        assertEquals("Pause left: 3:00", screen.binding.tvRestTimer.text.toString())
        screen.binding.btnStart.performClick(); deliver()
        idle(8)
        screen.binding.btnStop.performClick(); deliver()

        val session = storedSessions().single()
        assertEquals("Study", session.name)
        // The service also counts the few real milliseconds the test itself takes.
        assertEquals(28 * 60000.0, session.effectiveTimeMs.toDouble(), 1000.0)
        assertEquals(2 * 60000.0, session.totalPauseMs.toDouble(), 1000.0)
        assertEquals(25 * 60000L, session.targetTimeMs)
        assertEquals(false, session.wasAutoStopped)
        // 28 focused minutes hold one whole 15-minute fragment: 15 XP on top of the day's 100.
        waitUntil { runBlocking { db.dailyStatsDao().getStatsForDate(LocalDate.now().toString()) }!!.totalXP == 115 }
        waitUntil { screen.sessionAdapter.itemCount == 1 }
        assertEquals(View.GONE, screen.binding.tvNoSessions.visibility)
        assertEquals("Ready to Focus", screen.binding.tvStatus.text.toString())
    }

    @Test
    fun movingARunningSessionsStartEarlierAddsTheTimeAndItsXp() {
        val screen = Robolectric.buildActivity(TapasyaActivity::class.java).setup().get()
        screen.startSession(25, 5, "Study")
        deliver()
        idle(5)
        screen.binding.btnEditTime.performClick()
        // The new start is 15 minutes before the session's (its minute; the seconds count too).
        val started = app.getSharedPreferences(TapasyaService.PREFS, 0).getLong("session_start", 0)
        val start = java.time.Instant.ofEpochMilli(started).atZone(java.time.ZoneId.systemDefault()).toLocalTime().minusMinutes(15)
        pickTime(screen, "time_picker", start.hour, start.minute)
        idle(1)
        // 6 focused minutes, plus 15 and the old start's seconds.
        assertTrue(screen.binding.tvTimer.text.toString(), screen.binding.tvTimer.text.startsWith("21:"))
        waitUntil { runBlocking { db.dailyStatsDao().getStatsForDate(LocalDate.now().toString()) }?.totalXP == 15 }
    }

    @Test
    fun pauseBeyondTheLimitStopsTheSession() {
        val screen = Robolectric.buildActivity(TapasyaActivity::class.java).setup().get()
        screen.startSession(25, 5, "Reading")
        deliver()
        idle(10)
        screen.binding.btnPause.performClick(); deliver()
        idle(6)

        val session = storedSessions().single()
        assertTrue(session.wasAutoStopped)
        assertEquals(10 * 60000.0, session.effectiveTimeMs.toDouble(), 1000.0)
        assertTrue(session.totalPauseMs in 5 * 60000L..5 * 60000L + 500)
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
        assertEquals(false, TapasyaService.clockState.value.isSessionActive)
        // No whole fragment was focused, so no XP.
        assertEquals(null, runBlocking { db.dailyStatsDao().getStatsForDate(LocalDate.now().toString()) })
    }

    @Test
    fun amoledScreenStartsAnHourSessionAndStopsIt() {
        val screen = Robolectric.buildActivity(AmoledFocusActivity::class.java).setup().get()
        assertEquals("Ready", screen.binding.tvStatus.text.toString())
        screen.binding.btnAction.performClick(); deliver()
        idle(30)
        assertEquals("Deep Focus", screen.binding.tvStatus.text.toString())
        assertEquals(0.5f, screen.binding.waveView.progress, 0.01f)
        screen.binding.btnStop.performClick(); deliver()
        assertEquals(30 * 60000.0, storedSessions().single().effectiveTimeMs.toDouble(), 1000.0)
        assertTrue(screen.isFinishing)
    }
}
