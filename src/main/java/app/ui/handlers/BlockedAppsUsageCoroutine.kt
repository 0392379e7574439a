/*
 * Totals today's foreground time for the saved blocked packages, resolves their display labels,
 * and passes both to ReflectionStatsUpdater on the main thread. Usage stats are only queried when
 * usage access is allowed and the list is non-empty; otherwise the total stays zero.
 */
package app.ui.handlers

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockedAppsUsageCoroutine(
    private val activity: ReflectionSettingsActivity,
    private val preferences: SharedPreferences
) {
    suspend fun run() {
        val loader = SavedPreferencesLoader(activity)
        val blockedPackages = loader.loadBlockedApps()
        
        // Usage Stats
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // unsafeCheckOpNoThrow exists from API 29; older releases use checkOpNoThrow with the same
        // arguments.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), activity.packageName)
        } else {
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), activity.packageName)
        }
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT or MODE_IGNORED leave the total at
        // zero.
        val granted = (mode == AppOpsManager.MODE_ALLOWED)
        
        var totalTimeMs = 0L
        
        if (granted && blockedPackages.isNotEmpty()) {
            val usm = activity.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
            if (usm != null) {
                val endTime = System.currentTimeMillis()
                // The window runs from local midnight of the current day until now.
                val startTime = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                
                val stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime)
                for (usageStats in stats) {
                    // Each daily bucket for a blocked package adds its foreground time; zero-time
                    // entries are skipped.
                    if (usageStats.totalTimeInForeground > 0 && blockedPackages.contains(usageStats.packageName)) {
                        totalTimeMs += usageStats.totalTimeInForeground
                    }
                }
            }
        }
        
        // Packages whose info lookup throws, such as ones no longer installed, are dropped, so the
        // joined names can list fewer apps than are blocked.
        val appNames = blockedPackages.mapNotNull { pkg ->
            try {
                activity.packageManager.getApplicationLabel(
                    activity.packageManager.getApplicationInfo(pkg, 0)
                ).toString()
            } catch (_: Exception) { null }
        }.joinToString(", ")
        
        // The gathering above runs on the caller's dispatcher; only the UI update is moved to
        // Main.
        withContext(Dispatchers.Main) {
            ReflectionStatsUpdater(activity, appNames, preferences, granted, totalTimeMs).run()
        }
    }
}
