package com.ralvotro.reality

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.DailyStats
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.ReflectionDetailActivity
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import java.io.File
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import n3.XpHistoryAdapter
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

@RunWith(RobolectricTestRunner::class)
class ReflectionTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getDatabase(app).dailyStatsDao()
    private val today = LocalDate.now()

    @Before
    fun clearDatabase() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
        // The manual was suggested already, so the dialogs waited for are the screen's own.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("saved_preferences", 0).edit().putBoolean("manual_suggested", true).commit()
    }


    private fun seed(daysAgo: Long, xp: Int) = runBlocking {
        dao.insert(DailyStats(today.minusDays(daysAgo).toString(), xp, 30, 0, 0, 0, 0, "{}"))
    }

    @Test
    fun progressShowsXpAndChartsAndResetClearsHistory() {
        seed(0, 120)
        seed(1, 450)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.binding.tvTotalXp.text.toString() == "570" }
        main.binding.btnViewProgress.performClick()
        val detailIntent = shadowOf(main).nextStartedActivity
        assertEquals(ReflectionDetailActivity::class.java.name, detailIntent.component!!.className)

        val detail = Robolectric.buildActivity(ReflectionDetailActivity::class.java, detailIntent).setup().get()
        val b = detail.binding
        waitUntil { b.tvTotalXp.text.toString() == "570" && b.chartXpHistory.data != null && b.chartStudyTime.data != null }
        assertEquals("Level 2", b.tvLevel.text.toString())
        assertEquals("Seeker", b.tvLevelName.text.toString())
        assertEquals("2 days", b.tvStreak.text.toString())
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 450f, 120f), b.chartXpHistory.data!!.dataSet.entries.map { it.y })
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 30f, 30f), b.chartStudyTime.data!!.dataSet.entries.map { it.y })
        // Each history row shows its day's total XP.
        waitUntil { (b.rvXpHistory.adapter as XpHistoryAdapter).items.size == 2 }
        assertEquals(listOf(120, 450), (b.rvXpHistory.adapter as XpHistoryAdapter).items.map { it.totalDailyXP })

        b.btnReflectionSettings.performClick()
        val settingsIntent = shadowOf(detail).nextStartedActivity
        assertEquals(ReflectionSettingsActivity::class.java.name, settingsIntent.component!!.className)
        val settings = Robolectric.buildActivity(ReflectionSettingsActivity::class.java, settingsIntent).setup().get()
        settings.binding.btnDeleteXpData.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { runBlocking { dao.getAllStats() }.isEmpty() }
    }

    @Test
    fun retentionOfTwoWeeksArchivesAndDropsOlderDays() {
        seed(0, 10)
        seed(10, 20)
        seed(20, 30)
        val settings = Robolectric.buildActivity(ReflectionSettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        settings.binding.spinnerRetention.setSelection(1)
        waitUntil { runBlocking { dao.getAllStats() }.size == 2 }
        assertEquals(14, app.getSharedPreferences("xp_prefs", Context.MODE_PRIVATE).getInt("xp_retention_days", 0))
        assertTrue(File(app.filesDir, "vault/daily_stats.json").readText().contains(today.minusDays(20).toString()))
    }
}
