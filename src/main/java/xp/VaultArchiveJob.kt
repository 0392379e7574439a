package xp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.DailyStats
import java.io.File
import java.time.LocalDate

/**
 * Keeps the daily_stats rows that the retention cleanup is about to drop (older than
 * xp_prefs.xp_retention_days, 7 by default) in the vault, the file vault/daily_stats.json of the
 * app's files, one entry a day.
 */
object VaultArchiveJob {
    suspend fun run(context: Context) {
        val retentionDays = context.getSharedPreferences("xp_prefs", Context.MODE_PRIVATE).getInt("xp_retention_days", 7)
        val cutoffDate = LocalDate.now().minusDays(retentionDays.toLong()).toString()
        val old = AppDatabase.getDatabase(context).dailyStatsDao().getAllStats().filter { it.date < cutoffDate }
        if (old.isEmpty()) return
        val file = File(context.filesDir, "vault/daily_stats.json")
        val type = object : TypeToken<List<DailyStats>>() {}.type
        val kept: List<DailyStats> = if (file.exists()) Gson().fromJson(file.readText(), type) else emptyList()
        val byDate = (kept + old).associateBy { it.date }
        file.parentFile?.mkdirs()
        file.writeText(Gson().toJson(byDate.values.sortedBy { it.date }))
    }
}
