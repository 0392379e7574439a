/*
 * Predicate that is true when a reminder has the same id as the one captured at construction.
 */
package app.ui.handlers

import com.ralvotro.reality.data.CustomReminder

class ReminderIdMatcher(
    val reminder: CustomReminder,
    val clickKind: Int,
) : Function1<CustomReminder, Boolean> {
    override fun invoke(it: CustomReminder): Boolean {
        return when (clickKind) {
            0 -> it.id == reminder.id
            else -> it.id == reminder.id
        }
    }
}
