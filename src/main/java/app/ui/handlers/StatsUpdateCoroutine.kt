package app.ui.handlers

import com.ralvotro.reality.ui.activity.MainActivity
import kotlin.jvm.internal.Ref
import xp.GamificationStats

suspend fun updateStats(
    activity: MainActivity,
    stats: GamificationStats,
    totalMins: Ref.IntRef,
    plannedMins: Ref.IntRef,
    progressVal: Int
) {
    activity.binding.totalXpText.text = stats.totalXP.toString()
    
    // Today XP, with a "+" sign when not negative
    activity.binding.todayXpText.text = if (stats.todayXP >= 0) "+${stats.todayXP}" else stats.todayXP.toString()
    
    // Projected XP
    activity.binding.projectedXpText.text = stats.projectedXP.toString()
    
    activity.binding.levelText.text = stats.level.toString()
    activity.binding.streakText.text = stats.streak.toString()
    
    // Duration text: total / planned minutes
    activity.binding.durationText.text = "${totalMins.element} / ${plannedMins.element} min"
    
    // Progress Bar
    activity.binding.progressBar.progress = progressVal

    // Each call replaces the previous click listener, so repeated updates do not stack handlers.
    activity.binding.actionButton.setOnClickListener(MainActivityClickListener(activity, 13))
}
