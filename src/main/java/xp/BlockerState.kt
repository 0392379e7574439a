package xp

import android.content.Context
import app.ui.handlers.BlockItem
import app.ui.handlers.BlockType
import app.ui.handlers.isActiveNow
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.utils.SavedPreferencesLoader
import org.json.JSONArray

/**
 * The blocker's shared view of what is blocked now, computed by refresh from the stored focus
 * session, bedtime, calendar and schedules (FocusStatusResolver) with the per-app block modes, and
 * from the app and group usage limits.
 */
object BlockerState {
    @Volatile var isFocusActive = false
    @Volatile var focusStatus = FocusStatus(false, FocusType.NONE, 0, "")
    @Volatile var activeBlocks: List<BlockItem> = emptyList()
    @Volatile var blockReasons: Map<String, String> = emptyMap()
    @Volatile var emergencyAccessUntil = 0L
    /** Package to the time its block screen's snooze ends. */
    val snoozedUntil = java.util.concurrent.ConcurrentHashMap<String, Long>()

    suspend fun refresh(context: Context) {
        val status = FocusStatusResolver(context).getCurrentFocusStatus()
        val prefs = SavedPreferencesLoader(context)
        // Package to the reason it is blocked; a focus block wins over a limit.
        val reasons = LinkedHashMap<String, String>()
        limitReasons(context, reasons)
        if (status.isActive) {
            prefs.getFocusModeData().selectedApps.filter { isBlockedIn(prefs.getBlockedAppConfig(it), status.type) }
                .forEach { reasons[it] = status.title }
            // Bedtime also blocks the apps picked on the bedtime screen.
            if (status.type == FocusType.BEDTIME) prefs.getBedtimeData().blockedApps.forEach { reasons[it] = status.title }
        }
        val paused = emergencyAccessUntil > System.currentTimeMillis()
        val pm = context.packageManager
        activeBlocks = reasons.map { (pkg, reason) ->
            val label = try {
                pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
            } catch (e: Exception) {
                pkg
            }
            BlockItem(label, reason, pkg, BlockType.APP, !paused)
        }
        blockReasons = reasons
        focusStatus = status
        isFocusActive = status.isActive
    }

    /**
     * Apps over their daily limit, and every app of a group whose summed use is over the group's
     * limit, while one of the limit's active periods holds.
     */
    private suspend fun limitReasons(context: Context, reasons: MutableMap<String, String>) {
        val db = AppDatabase.getDatabase(context)
        val limits = db.appLimitDao().getAllLimits()
        val groups = db.appGroupDao().getAllGroups()
        if (limits.isEmpty() && groups.isEmpty()) return
        val usage = UsageStatsUtils.getTodayForegroundTimes(context)
        for (limit in limits) {
            if (limit.limitInMinutes > 0 && isActiveNow(limit.activePeriodsJson) &&
                (usage[limit.packageName] ?: 0L) >= limit.limitInMinutes * 60_000L) {
                reasons[limit.packageName] = "Daily limit reached"
            }
        }
        for (group in groups) {
            val packages = groupPackages(group.packageNamesJson)
            if (group.limitInMinutes > 0 && isActiveNow(group.activePeriodsJson) &&
                packages.sumOf { usage[it] ?: 0L } >= group.limitInMinutes * 60_000L) {
                packages.forEach { reasons[it] = "Group limit reached: ${group.name}" }
            }
        }
    }

    /** A group's packages, stored as a JSON array or, in older rows, comma-separated. */
    private fun groupPackages(json: String): List<String> = try {
        if (json.trim().startsWith("[")) JSONArray(json).let { a -> (0 until a.length()).map { a.getString(it) } }
        else json.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    } catch (e: Exception) {
        emptyList()
    }

    suspend fun updateCache(context: Context) = refresh(context)

    /** Whether an app is blocked now; false while emergency access or its snooze lasts. */
    fun isBlocked(key: String): Boolean {
        val now = System.currentTimeMillis()
        return key in blockReasons && emergencyAccessUntil <= now && (snoozedUntil[key] ?: 0L) <= now
    }

    /** Each focus source blocks only the entries whose config enables its mode. */
    fun isBlockedIn(config: app.model.BlockedAppConfig, type: FocusType): Boolean = when (type) {
        FocusType.MANUAL_FOCUS -> config.blockInFocus
        FocusType.SCHEDULE -> config.blockInAutoFocus
        FocusType.BEDTIME -> config.blockInBedtime
        FocusType.CALENDAR -> config.blockInCalendar
        FocusType.NONE -> false
    }
}
