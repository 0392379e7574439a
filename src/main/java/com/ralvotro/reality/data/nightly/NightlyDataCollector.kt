/*
 * Gathers one local day's tracked activity into a DaySummary, running all work on the IO
 * dispatcher. fetchTasks turns the date into a string and loads task stats. collectDayData takes
 * those stats as input, so callers obtain them first. It then combines them with Google Calendar
 * events, Tapasya sessions and internal calendar events, all queried over the same millisecond
 * range.
 */
package com.ralvotro.reality.data.nightly

import android.content.Context
import app.auth.TaskStats
import app.auth.FetchTasksSummaryAction
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.model.DaySummary
import com.ralvotro.reality.data.repository.CalendarRepository
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects all tracked activity data for a given day into a DaySummary.
 */
class NightlyDataCollector(private val context: Context) {

    suspend fun collectDayData(date: LocalDate, taskStats: TaskStats): DaySummary = withContext(Dispatchers.IO) {
        val db = AppDatabase.getDatabase(context)

        // Date range
        val dayStart = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // One millisecond before the next local midnight, so the range ends inside the day. Taking
        // the next day's start instead of adding 24 hours keeps 23- or 25-hour DST days correct.
        val dayEnd = date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1

        // Google Calendar events
        val calendarRepo = com.ralvotro.reality.data.repository.CalendarRepository(context)
        val googleCalendarEvents = calendarRepo.getEventsInRange(dayStart, dayEnd)
        
        // 1. Tapasya Sessions
        val tapasyaSessions = db.tapasyaSessionDao().getSessionsForDay(dayStart, dayEnd)
        
        // 2. Internal Calendar Events (Reality Events)
        val realityCalendarEvents = db.calendarEventDao().getEventsInRange(dayStart, dayEnd)

        // 3. Productivity Stats (total minutes)
        val totalGoogleEventMinutes = googleCalendarEvents.sumOf { (it.endTime - it.startTime) / 60000 }
        // Integer division truncates each item separately, as does the event sum above. A 90,000
        // ms session counts as 1 minute, so totals can fall short by nearly a minute per item.
        val totalTapasyaMinutes = tapasyaSessions.sumOf { it.effectiveTimeMs / 60000 }

        // totalEventMinutes covers only the Google events, not realityCalendarEvents.
        DaySummary(
            date = date,
            tapasyaSessions = tapasyaSessions,
            calendarEvents = googleCalendarEvents,
            completedTasks = taskStats.completedTasks,
            dueTasks = taskStats.dueTasks,
            realityCalendarEvents = realityCalendarEvents,
            totalEventMinutes = totalGoogleEventMinutes, 
            totalTapasyaMinutes = totalTapasyaMinutes
        )
    }

    suspend fun fetchTasks(date: LocalDate): TaskStats = withContext(Dispatchers.IO) {
        val dateStr = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return@withContext try {
            // A result that is not TaskStats throws ClassCastException, which the catch below also
            // turns into empty stats, so callers never see this failure.
            FetchTasksSummaryAction(context, dateStr, null).invokeSuspend(Unit) as TaskStats
        } catch (e: Exception) {
            // Fall back to empty stats when fetching fails
            TaskStats(emptyList<String>(), emptyList<String>(), 0, 0)
        }

    }
}
