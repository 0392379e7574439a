/*
 * Works out a day's distraction XP by comparing the foreground time of blocked apps with a minutes
 * limit saved in "nightly_prefs". The day comes from an ISO date string in the device's time zone,
 * and the blocked list comes from SavedPreferencesLoader. The result is stored as distractionXP
 * through StatsRepository.updateXp and returned as the first value of a pair whose second value is
 * 0.
 */
package xp

import android.app.usage.UsageStatsManager
import android.content.Context
import com.ralvotro.reality.utils.SavedPreferencesLoader
import xp.DebugLog as XpLog
import java.time.LocalDate
import java.time.ZoneId

class DistractionXpCalculator(private val context: Context, private val date: String) {

    suspend fun calculate(): Pair<Int, Int> {
        val prefs = context.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE)
        val screenLimit = prefs.getInt("screen_time_limit_minutes", 0)
        
        val blockedApps = SavedPreferencesLoader(context).loadBlockedApps()
        // With no blocked apps this returns before storing anything, so the saved distractionXP
        // for the day stays unchanged.
        if (blockedApps.isEmpty()) return 0 to 0

        val localDate = LocalDate.parse(date)
        val startOfDay = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Subtracting 1 ms keeps the query end inside the same day.
        val endOfDay = localDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1

        // If the service is unavailable, usage stays 0 and a set limit gives the full limit times
        // 3.
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
        var totalBlockedUsage = 0L

        if (usageStatsManager != null) {
            val statsList = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                startOfDay,
                endOfDay
            )
            statsList.forEach { stat ->
                if (stat.totalTimeInForeground > 0 && blockedApps.contains(stat.packageName)) {
                    totalBlockedUsage += stat.totalTimeInForeground
                }
            }
        }

        // Integer division truncates, so 119,999 ms counts as 1 minute.
        val totalBlockedUsageMinutes = (totalBlockedUsage / 1000 / 60).toInt()
        var xp = 0

        if (screenLimit > 0) {
            val diff = screenLimit - totalBlockedUsageMinutes
            // XP can go negative: a limit of 60 and 80 minutes used give a diff of -20 and an XP
            // of -60.
            xp = diff * 3
            
            XpLog.log("DistractionXP Calc: Limit=$screenLimit, Used=$totalBlockedUsageMinutes, Diff=$diff, XP=$xp (new x3 formula)")
        } else {
            XpLog.log("DistractionXP Calc: No limit set, XP=0")
        }

        // This also runs when no limit is set, which stores 0.
        StatsRepository.updateXp(context, date, null, null) { it.copy(distractionXP = xp) }
        return xp to 0
    }
}
