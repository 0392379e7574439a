package com.ralvotro.reality

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.model.BedtimeData
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.ui.activity.BedtimeActivity
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.SelectAppsActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xp.BlockerState

@RunWith(RobolectricTestRunner::class)
class BedtimeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SavedPreferencesLoader(app)

    private fun bedtime(start: Int, end: Int, apps: Set<String> = emptySet()) = prefs.saveBedtimeData(BedtimeData().apply {
        isEnabled = true; startTimeInMins = start; endTimeInMins = end; blockedApps = HashSet(apps)
    })

    @Test
    fun bedtimeWindowShowsOnDashboardAndItsAppsArePicked() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
        bedtime(22 * 60 + 30, 6 * 60 + 30)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (i in 0 until 100) {
            if (main.binding.tvBedtimeStatus.text.startsWith("Bedtime 2")) break
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        assertEquals("Bedtime 22:30 - 06:30", main.binding.tvBedtimeStatus.text.toString())

        main.binding.cardBedtime.performClick()
        val screen = Robolectric.buildActivity(BedtimeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Start 22:30", screen.binding.btnStartTime.text.toString())
        screen.binding.btnSelectApps.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SelectAppsActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_APPS", arrayListOf("com.example.game")))
        assertEquals(setOf("com.example.game"), prefs.getBedtimeData().blockedApps)
        assertEquals("1 apps", screen.binding.tvAppsCount.text.toString())
    }

    @Test
    fun whileStrictModeLocksBedtimeThePickedAppsAreNotSaved() {
        bedtime(22 * 60, 6 * 60, setOf("com.example.game"))
        prefs.saveStrictModeData(prefs.getStrictModeData().apply { isEnabled = true; modeType = "PASSWORD"; isBedtimeLocked = true })
        val screen = Robolectric.buildActivity(BedtimeActivity::class.java).setup().get()
        screen.binding.btnSelectApps.performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_APPS", arrayListOf()))
        assertEquals(setOf("com.example.game"), prefs.getBedtimeData().blockedApps)
    }

    @Test
    fun appsInBedtimeModeAreBlockedOnlyInsideTheWindow() {
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        bedtime((now + 1380) % 1440, (now + 60) % 1440, setOf("com.example.game"))
        runBlocking { BlockerState.refresh(app) }
        assertTrue(BlockerState.isBlocked("com.example.game"))
        assertEquals("Bedtime Mode", BlockerState.blockReasons["com.example.game"])

        bedtime((now + 120) % 1440, (now + 180) % 1440, setOf("com.example.game"))
        runBlocking { BlockerState.refresh(app) }
        assertFalse(BlockerState.isBlocked("com.example.game"))
    }
}
