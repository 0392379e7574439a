/*
 * Loads one day's saved stats on the IO dispatcher. It parses the stored breakdown JSON, then
 * replaces its total XP and streak with the row's values. It returns null when no row exists for
 * that date.
 */
package xp

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DailyStatsLoader {
    suspend fun run(context: Context, date: String): XPBreakdown? = withContext(Dispatchers.IO) {
        val database = AppDatabase.getDatabase(context).dailyStatsDao()
        val entity = database.getStatsForDate(date)
        if (entity != null) {
            val breakdown = StatsRepository.parseBreakdown(entity.breakdownJson, date)
            breakdown.copy(totalDailyXP = entity.totalXP, streak = entity.streak)
        } else null
    }
}
