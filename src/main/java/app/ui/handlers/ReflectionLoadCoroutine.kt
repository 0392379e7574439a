/*
 * Loads XP breakdowns for the reflection screen. It may first rebuild today's stats, then reads
 * today's entry and loads stored dates on the IO dispatcher. It passes everything to the activity
 * on the main thread.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.ReflectionDetailActivity
import xp.StatsDatesLoader
import xp.StatsRepository
import xp.XPBreakdown
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadReflectionDetail(selectedMode: Boolean, activity: ReflectionDetailActivity) {
    val appCtx = activity.applicationContext

    if (selectedMode) {
        StatsRepository.initialize(appCtx)
        StatsRepository.refreshDay(appCtx, LocalDate.now().toString(), null)
    }

    val todayKey = LocalDate.now().toString()
    // With no stored entry, today gets a new breakdown built from its date key.
    val todayBreakdown = StatsRepository.getBreakdown(appCtx, todayKey) ?: XPBreakdown(date = todayKey)

    val dates = withContext(Dispatchers.IO) {
        StatsDatesLoader.run(appCtx)
    }
    // Dates without a stored breakdown are skipped.
    val breakdown = dates.mapNotNull { StatsRepository.getBreakdown(appCtx, it) }

    withContext(Dispatchers.Main) {
        activity.ReflectionDetailUpdateCoroutine(todayBreakdown, breakdown, selectedMode)
    }
}
