package app.ui.handlers

import android.content.SharedPreferences
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity

/**
 * Shows the screen-time limit section of the XP settings: the limit (nightly_prefs
 * screen_time_limit_minutes, which distraction XP is measured against), today's use of the blocked
 * apps against it, and which apps count.
 */
class ReflectionStatsUpdater(
    private val activity: ReflectionSettingsActivity,
    private val appNames: String,
    private val preferences: SharedPreferences,
    private val granted: Boolean,
    private val totalTimeMs: Long
) {
    fun run() {
        val binding = activity.binding
        val limit = preferences.getInt("screen_time_limit_minutes", 0)
        val usedMinutes = (totalTimeMs / 60000).toInt()
        binding.tvCurrentLimit.text = if (limit > 0) "$limit min" else "Not set"
        binding.tvAffectedApps.text = if (appNames.isEmpty()) "No blocked apps" else "Apps: $appNames"
        binding.progressLimit.max = if (limit > 0) limit else 1
        binding.progressLimit.progress = if (limit > 0) usedMinutes.coerceAtMost(limit) else 0
        binding.tvLimitStatus.text = when {
            !granted -> "Usage access not granted"
            limit > 0 -> "Used $usedMinutes of $limit min today"
            else -> "Used $usedMinutes min today"
        }
        binding.tvScreenLimitInfo.text = "Each minute under the limit earns 3 XP, each minute over it costs 3 XP."
    }
}
