package com.ralvotro.reality.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One calendar event kept for focus mode. Times are epoch milliseconds; only enabled events count
 * as current.
 */
@Entity(tableName = "calendar_events")
data class CalendarEvent(
    @PrimaryKey val eventId: String,
    val title: String,
    val startTime: Long,
    val endTime: Long,
    val calendarId: String,
    val isEnabled: Boolean
)
