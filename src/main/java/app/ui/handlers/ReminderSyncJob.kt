/*
 * Merges synced events into the reminder list, sorts the list by time of day, and shows either the
 * list or the empty state. Events are fetched on IO, and the list and views are then updated on
 * the caller's dispatcher.
 */
package app.ui.handlers

import android.view.View
import com.ralvotro.reality.data.CustomReminder
import com.ralvotro.reality.data.EventSource
import com.ralvotro.reality.ui.activity.ReminderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderSyncJob(
    private val activity: ReminderActivity,
    private val reminderList: ArrayList<CustomReminder>
) {
    suspend fun run() {
        val unifiedEvents = withContext(Dispatchers.IO) { reminderEventsCoroutine(activity) }

        for (event in unifiedEvents) {
            // Skip custom reminders; only synced events are added here
            if (event.source == EventSource.CUSTOM_REMINDER) continue

            val effectiveStartTimeMins: Int = event.startTimeMins
            // An event's own offset wins; otherwise the stored preference is used, defaulting to 1
            // minute. Example: a 9:00 start (540) with offset 10 gives 530, which is 8:50.
            val finalOffset = event.customOffsetMins ?: activity.prefs.getInt("reminder_offset_minutes", 1)
            val finalReminderTimeMins = effectiveStartTimeMins - finalOffset

            // Visual indicator for the event source
            val sourceIcon = when (event.source) {
                EventSource.CALENDAR -> "📆"
                EventSource.MANUAL -> "📅"
                else -> "⏰"
            }

            // Division truncates toward zero and each part is clamped separately. Example: a start
            // of 0:05 with offset 10 gives -5, so hour 0 and minute 0. A value of 1450 gives hour
            // 24, clamped to 23, so the time is 23:10.
            val tempReminder = CustomReminder(
                id = "synced_${event.originalId}",
                label = "$sourceIcon ${event.title}",
                hour = (finalReminderTimeMins / 60).coerceIn(0, 23),
                minute = (finalReminderTimeMins % 60).coerceIn(0, 59),
                isEnabled = event.isEnabled,
                days = emptyList(),
                0,
                customOffsetMinutes = finalOffset,
                meetingUrl = event.url
            )

            // The items are appended to the caller's list, which may already hold custom
            // reminders.
            reminderList.add(tempReminder)
        }
        
        // The sort key is minutes since midnight, and sortedBy keeps the insertion order for equal
        // times.
        val sortedList = reminderList.sortedBy { (it.hour * 60) + it.minute }
        activity.customAdapter.updateList(sortedList)
        
        if (sortedList.isEmpty()) {
            activity.binding.emptyState.visibility = View.VISIBLE
            activity.binding.rvReminders.visibility = View.GONE
        } else {
            activity.binding.emptyState.visibility = View.GONE
            activity.binding.rvReminders.visibility = View.VISIBLE
        }
    }
}
