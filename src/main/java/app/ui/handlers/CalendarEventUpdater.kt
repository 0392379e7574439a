/*
 * Saves the edited calendar event to the database, broadcasts a focus mode refresh intent, then
 * reloads the schedule list.
 */
package app.ui.handlers

import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.CalendarEvent
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateCalendarEvent(activity: ScheduleListActivity, event: CalendarEvent) {
    val db = AppDatabase.getDatabase(activity.applicationContext)
    db.calendarEventDao().updateEvent(event)

    // Notify Logic
    activity.sendBroadcast(android.content.Intent("com.ralvotro.reality.refresh.focus_mode"))

    // Continue on the main thread
    withContext(Dispatchers.Main) {
        // Switches to Main so the reload runs on the UI thread, whatever dispatcher the caller
        // used.
        activity.loadSchedules()
    }
}
