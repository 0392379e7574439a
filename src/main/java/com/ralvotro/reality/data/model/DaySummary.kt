package com.ralvotro.reality.data.model

import com.ralvotro.reality.data.db.CalendarEvent
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.data.repository.CalendarRepository
import java.time.LocalDate

/**
 * One day's tracked data, as NightlyDataCollector gathers it for the nightly protocol: Tapasya
 * sessions, Google and Reality calendar events, due and completed task titles (the lists TaskStats
 * holds, as it holds them), and minute totals.
 */
data class DaySummary(
    val date: LocalDate,
    val tapasyaSessions: List<TapasyaSession>,
    val calendarEvents: List<CalendarRepository.CalendarEvent>,
    val completedTasks: Any,
    val dueTasks: Any,
    val realityCalendarEvents: List<CalendarEvent>,
    val totalEventMinutes: Long,
    val totalTapasyaMinutes: Long
) {
    val tasksDue: List<String> get() = (dueTasks as List<*>).map { it.toString() }
    val tasksCompleted: List<String> get() = (completedTasks as List<*>).map { it.toString() }
    val completedSessions: List<TapasyaSession> get() = tapasyaSessions
    val totalPlannedMinutes: Long get() = totalEventMinutes
    val totalEffectiveMinutes: Long get() = totalTapasyaMinutes
}
