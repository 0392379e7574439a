package com.ralvotro.reality.data.repository

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import java.time.LocalDate
import java.time.ZoneId

/**
 * Calendar events as the app schedules them, read from the synced calendar_events table.
 */
class CalendarRepository(private val context: Context) {

    data class CalendarEvent(val id: String, val title: String, val startTime: Long, val endTime: Long)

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
            .map { CalendarEvent(it.eventId, it.title, it.startTime, it.endTime) }
    }

    /** Enabled events that start between start and end (epoch milliseconds, both included). */
    suspend fun getEventsInRange(start: Long, end: Long): List<CalendarEvent> =
        AppDatabase.getDatabase(context).calendarEventDao().getEventsInRange(start, end)
            .filter { it.isEnabled }
            .map { CalendarEvent(it.eventId, it.title, it.startTime, it.endTime) }
}
