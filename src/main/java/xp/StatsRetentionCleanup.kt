package xp

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate

object StatsRetentionCleanup {
    /**
     * Runs the archive step, drops daily_stats older than the configured
     * retention period, then refreshes the stats.
     */
    suspend fun run(context: Context) = withContext(Dispatchers.IO) {
        // Archiving runs first, then rows older than the cutoff are deleted, then stats refresh.
        VaultArchiveJob.run(context)
        val prefs = context.getSharedPreferences("xp_prefs", Context.MODE_PRIVATE)
        val retentionDays = prefs.getInt("xp_retention_days", 7)
        // Default seven days: the cutoff is the date seven days before today, as a yyyy-MM-dd
        // string.
        val cutoffDate = LocalDate.now().minusDays(retentionDays.toLong()).toString()
        AppDatabase.getDatabase(context).dailyStatsDao().deleteOldStats(cutoffDate)
        StatsRepository.refreshStats(context)
    }
}
