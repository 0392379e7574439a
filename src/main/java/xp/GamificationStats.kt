package xp

/**
 * XP summary shown on the dashboard: all-time XP, today's XP, the level reached and the streak of
 * consecutive days with XP.
 */
data class GamificationStats(val totalXP: Int, val todayXP: Int, val level: Int, val streak: Int)
