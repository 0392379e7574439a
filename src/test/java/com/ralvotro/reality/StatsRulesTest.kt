package com.ralvotro.reality

import com.ralvotro.reality.data.db.DailyStats
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import xp.GamificationLevel
import xp.StatsRepository

class StatsRulesTest {
    private val levels = listOf(
        GamificationLevel(1, "One", 0, 99),
        GamificationLevel(2, "Two", 100, 299),
        GamificationLevel(3, "Three", 300, Int.MAX_VALUE)
    )
    private val today = LocalDate.of(2026, 3, 10)
    private fun day(offset: Long, xp: Int) = DailyStats(today.minusDays(offset).toString(), xp, 0, 0, 0, 0, 0, "{}")

    @Test
    fun levelIsTheHighestWhoseMinimumTheTotalReaches() {
        assertEquals(1, StatsRepository.levelFor(99, levels))
        assertEquals(2, StatsRepository.levelFor(100, levels))
        assertEquals(3, StatsRepository.levelFor(5000, levels))
        // Penalties can take the total below zero: that stays at the lowest level.
        assertEquals(1, StatsRepository.levelFor(-40, levels))
    }

    @Test
    fun streakCountsConsecutiveEarningDaysBackFromToday() {
        assertEquals(3, StatsRepository.streakFor(listOf(day(0, 10), day(1, 5), day(2, 7), day(4, 9)), today))
        // No XP yet today: the streak still stands from yesterday.
        assertEquals(2, StatsRepository.streakFor(listOf(day(1, 5), day(2, 7)), today))
        // A day without XP (or with a net loss) breaks it.
        assertEquals(1, StatsRepository.streakFor(listOf(day(0, 10), day(1, 0), day(2, 7)), today))
        assertEquals(0, StatsRepository.streakFor(listOf(day(2, 7)), today))
    }
}
