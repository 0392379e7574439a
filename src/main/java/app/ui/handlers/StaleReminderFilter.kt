/*
 * Matches one-off reminders with no repeat days that were dismissed at least once, with a
 * dismissal time above 0 and below the given maxAgeMillis cutoff.
 */
package app.ui.handlers

import com.ralvotro.reality.data.CustomReminder

class StaleReminderFilter(private val maxAgeMillis: Long) : (CustomReminder) -> Boolean {
    override fun invoke(reminder: CustomReminder): Boolean = reminder.repeatDays.isEmpty() && reminder.lastDismissedDate > 0 && reminder.lastDismissedDate < maxAgeMillis
}
