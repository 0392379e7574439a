package com.ralvotro.reality.workers

import android.content.Context
import android.provider.CalendarContract
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralvotro.reality.data.db.CalendarEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarSyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * The calendar provider query blocks, so the sync runs on the IO dispatcher.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        syncCalendarEvents(this@CalendarSyncWorker)
    }

    companion object {
        // Events of the given calendars that start within [timeMin, timeMax)
        @JvmStatic
        fun queryEvents(
            worker: CalendarSyncWorker,
            syncedCalendarIds: Set<String>,
            timeMin: Long,
            timeMax: Long
        ): ArrayList<CalendarEvent> {
            val events = arrayListOf<CalendarEvent>()
            
            val projection = arrayOf(
                CalendarContract.Events._ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.CALENDAR_ID
            )
            
            // IDs are placed into the SQL text; an empty set gives "IN ()", which SQLite accepts
            // and which matches no rows.
            val allowedCalIds = syncedCalendarIds.joinToString(",")
            
            val selection = "calendar_id IN ($allowedCalIds) AND dtstart >= ? AND dtstart < ?"
            // Time bounds are bound as arguments: the start is inclusive and the end exclusive.
            val selectionArgs = arrayOf(timeMin.toString(), timeMax.toString())
            
            val cursor = worker.applicationContext.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                "dtstart ASC"
            )
            
            // A null cursor leaves the list empty; use closes the cursor even if reading throws.
            cursor?.use {
                while (it.moveToNext()) {
                    // Column indexes follow the projection order above.
                    val id = it.getString(0)
                    // Events without a title get "Untitled" rather than null.
                    val title = it.getString(1) ?: "Untitled"
                    val start = it.getLong(2)
                    val end = it.getLong(3)
                    val calId = it.getString(4)
                    
                    events.add(CalendarEvent(id, title, start, end, calId, true))
                }
            }
            return events
        }
    }
}
