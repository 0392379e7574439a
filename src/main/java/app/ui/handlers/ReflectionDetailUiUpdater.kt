/*
 * Copies the XP, streak and level figures from GamificationStats into the reflection detail
 * screen's views.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.ReflectionDetailActivity
import xp.GamificationStats

class ReflectionDetailUiUpdater(private val activity: ReflectionDetailActivity, private val stats: GamificationStats) {
    fun update() {
        activity.binding.tvTotalXp.text = stats.totalXP.toString()
        val todayXP = stats.todayXP
        // Non-negative values get a plus sign, so 0 shows "+0" and 15 shows "+15", while -5 shows
        // as "-5".
        activity.binding.tvTodayXp.text = if (todayXP >= 0) "+${stats.todayXP}" else todayXP.toString()
        activity.binding.tvStreak.text = "${stats.streak} days"
        activity.binding.tvLevel.text = "Level ${stats.level}"
        activity.binding.tvLevelName.text = activity.levelName(stats.level)
    }
}
