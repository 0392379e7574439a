/*
 * Wraps a synced calendar event as a schedule list item.
 */
package app.ui.handlers

import com.ralvotro.reality.data.db.CalendarEvent

data class SyncedEventState(val event: CalendarEvent) : ScheduleItem() {
    override fun toString(): String = "Synced(event=$event)"
}
