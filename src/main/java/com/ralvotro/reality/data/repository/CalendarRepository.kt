package com.ralvotro.reality.data.repository

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import java.time.LocalDate
import java.time.ZoneId

/**
 * Calendar events as the app schedules them, read from the synced calendar_events table.
 */
class CalendarRepository(private val context: Context) {

    /**
     * An event with its colour (0: the list's default), where it stands against now and the part of
     * it already focused in Tapasya sessions named after it (0 to 1).
     */
    data class CalendarEvent(val id: String, val title: String, val startTime: Long, val endTime: Long,
                             val color: Int = 0, val status: EventStatus = EventStatus.PENDING, val progress: Float = 0f)

    /** Where an event stands against now: not yet started, starting soon, running or over. */
    enum class EventStatus { PENDING, UPCOMING, RUNNING, COMPLETED }

    /**
     * Enabled events that start today, in the device's time zone.
     */
    suspend fun getEventsForToday(): List<CalendarEvent> {
        val today = LocalDate.now()
        val zone = ZoneId.systemDefault()
        val start = today.atStartOfDay(zone).toInstant().toEpochMilli()
        val end = today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        return AppDatabase.getDatabase(context).calendarEventDao().getEventsInRange(start, end)
            .filter { it.isEnabled }
            .map { withProgress(CalendarEvent(it.eventId, it.title, it.startTime, it.endTime), start, end) }
    }

    /**
     * The event's status (upcoming within 15 minutes of its start) and progress: the focused time of
     * the day's Tapasya sessions that bear its title, over its length; fully focused counts as completed.
     */
    private suspend fun withProgress(event: CalendarEvent, dayStart: Long, dayEnd: Long): CalendarEvent {
        val focused = AppDatabase.getDatabase(context).tapasyaSessionDao().getSessionsForDay(dayStart, dayEnd)
            .filter { it.name == event.title }.sumOf { it.effectiveTimeMs }
        val progress = (focused.toFloat() / maxOf(1L, event.endTime - event.startTime)).coerceIn(0f, 1f)
        val now = System.currentTimeMillis()
        val status = when {
            progress >= 1f || now >= event.endTime -> EventStatus.COMPLETED
            now >= event.startTime -> EventStatus.RUNNING
            event.startTime - now <= 15 * 60_000L -> EventStatus.UPCOMING
            else -> EventStatus.PENDING
        }
        return event.copy(status = status, progress = progress)
    }

    /** Enabled events that start between start and end (epoch milliseconds, both included). */
    suspend fun getEventsInRange(start: Long, end: Long): List<CalendarEvent> =
        AppDatabase.getDatabase(context).calendarEventDao().getEventsInRange(start, end)
            .filter { it.isEnabled }
            .map { CalendarEvent(it.eventId, it.title, it.startTime, it.endTime) }
}
