/*
 * Syncs device calendar events in the background: doWork switches to the IO dispatcher and returns
 * whatever syncCalendarEvents produces for this worker. queryEvents reads the calendar provider's
 * Instances table through the worker's application context and builds CalendarEvent objects, one
 * per event id, in start order.
 */
package com.ralvotro.reality.workers

import android.content.ContentUris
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
     * Content-provider queries block, so the work runs on the IO dispatcher, and
     * syncCalendarEvents' Result becomes the work result.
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
                CalendarContract.Instances.EVENT_ID,
                CalendarContract.Instances.TITLE,
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END,
                CalendarContract.Instances.CALENDAR_ID
            )
            
            val allowedCalIds = syncedCalendarIds.joinToString(",")
            
            // Calendar ids are written straight into the selection text, while the window bounds
            // go in as bound arguments.
            val selection = "calendar_id IN ($allowedCalIds) AND ${CalendarContract.Instances.BEGIN} >= ? AND ${CalendarContract.Instances.BEGIN} < ?"
            val selectionArgs = arrayOf(timeMin.toString(), timeMax.toString())
            
            // The Instances URI takes begin and end millis as path segments; the provider expands
            // recurring events only within that range, and the selection filters again by BEGIN.
            val instancesUri = CalendarContract.Instances.CONTENT_URI.buildUpon().also {
                ContentUris.appendId(it, timeMin)
                ContentUris.appendId(it, timeMax)
            }.build()
            val cursor = worker.applicationContext.contentResolver.query(
                instancesUri,
                projection,
                selection,
                selectionArgs,
                "${CalendarContract.Instances.BEGIN} ASC"
            )
            
            // use closes the cursor even if reading throws; a null cursor leaves the list empty,
            // and column indexes follow the projection order.
            cursor?.use {
                while (it.moveToNext()) {
                    val id = it.getString(0)
                    // A recurring event's instances share its event id, the stored key, so its
                    // first instance in the window is kept.
                    if (events.any { event -> event.eventId == id }) continue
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
