/*
 * Fetches today's unified event list from ScheduleManager, with the reminder activity as its
 * context.
 */
package app.ui.handlers

import com.ralvotro.reality.data.ScheduleManager
import com.ralvotro.reality.ui.activity.ReminderActivity

suspend fun reminderEventsCoroutine(activity: ReminderActivity) =
    ScheduleManager.getUnifiedEventsForToday(activity)
