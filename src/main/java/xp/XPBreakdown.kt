package xp

/**
 * The XP of one day (yyyy-MM-dd) by source, stored as daily_stats.breakdownJson. totalDailyXP is
 * the day's total; penaltyXP is subtracted from it, a negative taskXP or distractionXP lowers it.
 */
data class XPBreakdown(
    val date: String = "",
    val tapasyaXP: Int = 0,
    val taskXP: Int = 0,
    val sessionXP: Int = 0,
    val reflectionXP: Int = 0,
    val distractionXP: Int = 0,
    val penaltyXP: Int = 0,
    val totalDailyXP: Int = 0,
    val streak: Int = 0
) {
    /** The total its parts give. */
    fun sum(): Int = tapasyaXP + taskXP + sessionXP + reflectionXP + distractionXP - penaltyXP
}
