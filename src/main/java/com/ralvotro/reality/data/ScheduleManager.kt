package com.ralvotro.reality.data

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/**
 * Today's events from every source in one list: the custom reminders, the synced calendar events
 * (the calendar_events table) and the timed actions with their reminder on.
 */
object ScheduleManager {

    /** One of today's events; startTimeMins is minutes after local midnight. */
    data class UnifiedEvent(
        val source: EventSource,
        val originalId: String,
        val title: String,
        val startTimeMins: Int,
        val customOffsetMins: Int?,
        val isEnabled: Boolean,
        val url: String?
    )

    /** Today's events sorted by start time; reminders and timed actions repeat on their days. */
    suspend fun getUnifiedEventsForToday(context: Context): List<UnifiedEvent> {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val prefs = SavedPreferencesLoader(context)
        val events = ArrayList<UnifiedEvent>()
        for (reminder in prefs.loadCustomReminders()) {
            if (reminder.days.isNotEmpty() && !reminder.days.contains(today)) continue
            events.add(UnifiedEvent(EventSource.CUSTOM_REMINDER, reminder.id, reminder.title,
                reminder.hour * 60 + reminder.minute, reminder.customOffsetMinutes, reminder.isEnabled, reminder.meetingUrl))
        }
        val zone = ZoneId.systemDefault()
        val start = LocalDate.now().atStartOfDay(zone)
        val dao = AppDatabase.getDatabase(context).calendarEventDao()
        for (event in dao.getEventsInRange(start.toInstant().toEpochMilli(), start.plusDays(1).toInstant().toEpochMilli() - 1)) {
            val time = Instant.ofEpochMilli(event.startTime).atZone(zone)
            events.add(UnifiedEvent(EventSource.CALENDAR, event.eventId, event.title,
                time.hour * 60 + time.minute, null, event.isEnabled, null))
        }
        for (action in prefs.loadAutoFocusHoursList()) {
            if (!action.isReminderEnabled) continue
            if (action.repeatDays.isNotEmpty() && !action.repeatDays.contains(today)) continue
            events.add(UnifiedEvent(EventSource.MANUAL, "${action.title}_${action.startTimeInMins}", action.title,
                action.startTimeInMins, null, true, null))
        }
        return events.sortedBy { it.startTimeMins }
    }
}
