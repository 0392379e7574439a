/*
 * Copies a GamificationStats snapshot and the study minutes into the main screen's views, then
 * binds the progress button. It never suspends, and because it touches views it belongs on the
 * main thread.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.MainActivity
import kotlin.jvm.internal.Ref
import xp.GamificationStats

/**
 * todayXP gets a sign: 12 shows +12, 0 shows +0 and -5 shows -5. The minutes line reads each
 * IntRef's element, e.g. "30 / 60 min".
 */
suspend fun updateStats(
    activity: MainActivity,
    stats: GamificationStats,
    totalMins: Ref.IntRef,
    plannedMins: Ref.IntRef,
    progressVal: Int
) {
    activity.binding.tvTotalXp.text = stats.totalXP.toString()
    
    // Today XP, with a "+" sign when not negative
    activity.binding.tvTodayXp.text = if (stats.todayXP >= 0) "+${stats.todayXP}" else stats.todayXP.toString()
    
    activity.binding.tvLevel.text = stats.level.toString()
    activity.binding.tvStreak.text = stats.streak.toString()
    
    // Duration text: total / planned minutes
    activity.binding.tvStudyProgress.text = "${totalMins.element} / ${plannedMins.element} min"
    
    // Progress Bar
    activity.binding.progressStudyTime.progress = progressVal

    activity.binding.btnViewProgress.setOnClickListener(MainActivityClickListener(activity, 13))
}
