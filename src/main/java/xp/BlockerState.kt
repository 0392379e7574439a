package xp

import android.content.Context
import app.ui.handlers.BlockItem
import app.ui.handlers.BlockType
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * The blocker's shared view of what is blocked now, computed by refresh from the stored focus
 * session, bedtime, calendar and schedules (FocusStatusResolver) and the per-app block modes.
 */
object BlockerState {
    @Volatile var isFocusActive = false
    @Volatile var focusStatus = FocusStatus(false, FocusType.NONE, 0, "")
    @Volatile var activeBlocks: List<BlockItem> = emptyList()
    @Volatile var blockedPackages: Set<String> = emptySet()
    @Volatile var emergencyAccessUntil = 0L
    /** Package to the time its block screen's snooze ends. */
    val snoozedUntil = java.util.concurrent.ConcurrentHashMap<String, Long>()

    suspend fun refresh(context: Context) {
        val status = FocusStatusResolver(context).getCurrentFocusStatus()
        val prefs = SavedPreferencesLoader(context)
        val blocked = if (status.isActive) {
            prefs.getFocusModeData().selectedApps.filter { isBlockedIn(prefs.getBlockedAppConfig(it), status.type) }.toSet()
        } else emptySet()
        val paused = emergencyAccessUntil > System.currentTimeMillis()
        val pm = context.packageManager
        activeBlocks = blocked.map { pkg ->
            val label = try {
                pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
            } catch (e: Exception) {
                pkg
            }
            BlockItem(label, status.title, pkg, BlockType.APP, !paused)
        }
        blockedPackages = blocked
        focusStatus = status
        isFocusActive = status.isActive
    }

    suspend fun updateCache(context: Context) = refresh(context)

    /** Whether an app is blocked now; false while emergency access or its snooze lasts. */
    fun isBlocked(key: String): Boolean {
        val now = System.currentTimeMillis()
        return key in blockedPackages && emergencyAccessUntil <= now && (snoozedUntil[key] ?: 0L) <= now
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
