/*
 * Snapshot of the current focus period: its kind, end time and title.
 */
package xp

data class FocusStatus(val isActive: Boolean, val type: FocusType, val endTime: Long, val title: String)
