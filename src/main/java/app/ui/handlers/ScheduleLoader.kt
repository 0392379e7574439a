/*
 * Reads the auto-focus hours and every stored calendar event, then draws the schedule timeline
 * with them on the main thread.
 */
package app.ui.handlers

import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Loads schedule data (auto-focus hours + events) and builds the timeline UI.
 */
internal suspend fun ScheduleListActivity.loadSchedule() {
    val db = AppDatabase.getDatabase(applicationContext)
    // These reads run on the caller's dispatcher, because nothing switches context before them.
    val hours = repository().loadAutoFocusHoursList()
    val allEvents = db.calendarEventDao().getAllEvents()
    
    // Check if Strict Mode is active
    val prefs = repository().getStrictModeData()
    val isStrictModeActive = prefs.isEnabled
    
    if (isStrictModeActive) {
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)
    }
    
    // Rendering touches views, so it switches to the main dispatcher only after all data is
    // loaded.
    withContext(Dispatchers.Main) {
        renderScheduleTimeline(hours, allEvents)
    }
}
