package com.ralvotro.reality.data

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.util.Calendar

/**
 * Today's schedule as one list: the auto-focus timed actions that repeat today and the synced
 * calendar events that start today, each with its start as minutes since midnight.
 */
object ScheduleManager {

    /** One event of today's schedule; customOffsetMins null means the reminder's default offset. */
    data class UnifiedEvent(
        val source: EventSource,
        val originalId: String,
        val title: String,
        val startTimeMins: Int,
        val isEnabled: Boolean,
        val customOffsetMins: Int? = null,
        val url: String? = null
    )

    suspend fun getUnifiedEventsForToday(context: Context): List<UnifiedEvent> {
        val today = Calendar.getInstance()
        val day = today.get(Calendar.DAY_OF_WEEK)
        val events = ArrayList<UnifiedEvent>()
        // Empty repeatDays means every day, as FocusStatusResolver reads them.
        for (action in SavedPreferencesLoader(context).loadAutoFocusHoursList()) {
            if (action.repeatDays.isNotEmpty() && !action.repeatDays.contains(day)) continue
            events.add(UnifiedEvent(EventSource.MANUAL, "${action.title}_${action.startTimeInMins}", action.title,
                action.startTimeInMins, action.isReminderEnabled))
        }
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        val start = today.timeInMillis
        today.add(Calendar.DAY_OF_YEAR, 1)
        for (event in AppDatabase.getDatabase(context).calendarEventDao().getEventsInRange(start, today.timeInMillis - 1)) {
            val startTime = Calendar.getInstance().apply { timeInMillis = event.startTime }
            val mins = startTime.get(Calendar.HOUR_OF_DAY) * 60 + startTime.get(Calendar.MINUTE)
            events.add(UnifiedEvent(EventSource.CALENDAR, event.eventId, event.title, mins, event.isEnabled))
        }
        return events.sortedBy { it.startTimeMins }
    }
}
