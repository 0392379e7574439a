package com.ralvotro.reality.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CalendarEventDao {
    @Query("SELECT * FROM calendar_events ORDER BY startTime ASC")
    suspend fun getAllEvents(): List<CalendarEvent>

    /** Events starting within [start, end], both ends included. */
    @Query("SELECT * FROM calendar_events WHERE startTime >= :start AND startTime <= :end ORDER BY startTime ASC")
    suspend fun getEventsInRange(start: Long, end: Long): List<CalendarEvent>

    /** Enabled events running at now: startTime <= now < endTime. */
    @Query("SELECT * FROM calendar_events WHERE startTime <= :now AND endTime > :now AND isEnabled = 1 ORDER BY startTime ASC")
    suspend fun getCurrentEvents(now: Long): List<CalendarEvent>

    /** Stores synced events, replacing the rows with the same eventId. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvents(events: List<CalendarEvent>)

    @Update
    suspend fun updateEvent(event: CalendarEvent)

    /** Deletes the events that ended before cutoff. */
    @Query("DELETE FROM calendar_events WHERE endTime < :cutoff")
    suspend fun deleteOldEvents(cutoff: Long)
}
