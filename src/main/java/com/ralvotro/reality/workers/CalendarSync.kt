package com.ralvotro.reality.workers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.room.withTransaction
import androidx.work.ListenableWorker
import com.ralvotro.reality.data.db.AppDatabase
import java.util.Calendar

/**
 * The calendar sync: the events of the calendars chosen on the schedule screen (prefs
 * "calendar_sync", "selected_calendar_ids") that start from today's midnight to a week ahead, read
 * from the device calendar into calendar_events. Events of calendars no longer chosen, or gone
 * from the calendar, are dropped; an event keeps the blocking flag set on the schedule screen.
 * Without the calendar permission nothing is read and the work fails.
 */
suspend fun syncCalendarEvents(worker: CalendarSyncWorker): ListenableWorker.Result {
    val context = worker.applicationContext
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
        return ListenableWorker.Result.failure()
    }
    val calendarIds = context.getSharedPreferences("calendar_sync", Context.MODE_PRIVATE)
        .getStringSet("selected_calendar_ids", emptySet()) ?: emptySet()
    val from = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    val events = if (calendarIds.isEmpty()) emptyList()
    else CalendarSyncWorker.queryEvents(worker, calendarIds, from, from + 7 * 24 * 3_600_000L)
    val db = AppDatabase.getDatabase(context)
    val dao = db.calendarEventDao()
    db.withTransaction {
        val enabled = dao.getAllEvents().associate { it.eventId to it.isEnabled }
        dao.deleteOldEvents(Long.MAX_VALUE)
        dao.insertEvents(events.map { it.copy(isEnabled = enabled[it.eventId] ?: it.isEnabled) })
    }
    // The blocker re-reads the current events.
    context.sendBroadcast(Intent("com.ralvotro.reality.refresh.focus_mode").setPackage(context.packageName))
    return ListenableWorker.Result.success()
}
