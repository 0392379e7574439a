package com.ralvotro.reality

import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.DailyStats
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.NightlyActivity
import com.ralvotro.reality.ui.activity.SplashActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import onboarding.OnboardingFragment
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    // The database is a process-wide singleton that outlives Robolectric's per-test reset. Room
    // refuses main-thread writes, hence the thread.
    @Before
    fun clearDatabase() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
    }

    private fun waitFor(view: TextView, text: String, exact: Boolean = true) {
        for (i in 0 until 100) {
            if (if (exact) view.text.toString() == text else view.text.contains(text)) return
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(text, view.text.toString())
    }

    @Test
    fun launcherLeadsToDashboardShowingStoredXp() {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).dailyStatsDao()
        val today = LocalDate.now()
        runBlocking {
            dao.insert(DailyStats(today.toString(), 120, 0, 0, 0, 0, 0, "{}"))
            dao.insert(DailyStats(today.minusDays(1).toString(), 450, 0, 0, 0, 0, 0, "{}"))
        }

        SavedPreferencesLoader(RuntimeEnvironment.getApplication()).saveBoolean(OnboardingFragment.DONE, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor(main.binding.tvTotalXp, "570")
        assertEquals("+120", main.binding.tvTodayXp.text.toString())
        assertEquals("2", main.binding.tvLevel.text.toString())
        assertEquals("2", main.binding.tvStreak.text.toString())

        waitFor(main.binding.tvGroupsSummary, "Not configured")
        waitFor(main.binding.tvTerminalLog, "Dashboard refreshed", exact = false)
        main.binding.btnTerminalClear.performClick()
        waitFor(main.binding.tvTerminalLog, "")
    }

    @Test
    fun bottomNavigationOpensTheNightlyProtocol() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.nav_nightly
        assertEquals(NightlyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
