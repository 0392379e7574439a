package app.ui.handlers

import android.provider.CalendarContract
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the device's calendars (id to display name) once the calendar permission is granted
 * (ResultDispatcher kind 3), for ScheduleListActivity's calendar choice dialog.
 */
class CalendarListLoader(private val activity: ScheduleListActivity) {
    /** The calendars loaded by the last [run]. */
    val calendars = ArrayList<Pair<String, String>>()

    suspend fun run() {
        activity.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME), null, null, null)?.use { c ->
            while (c.moveToNext()) calendars.add(c.getLong(0).toString() to (c.getString(1) ?: "Calendar"))
        }
        // The choice dialog, on the main thread.
        withContext(Dispatchers.Main, LoadCalendarsCoroutine(calendars, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any)
    }
}
