package com.ralvotro.reality.data

/**
 * A reminder the user set on the reminders screen, or one made there from a synced event (its id
 * starts with "synced_"). It rings at hour:minute less its offset, on the given days
 * (Calendar.DAY_OF_WEEK numbers), or once when days is empty.
 */
data class CustomReminder(
    val id: String,
    val label: String,
    val hour: Int,
    val minute: Int,
    val isEnabled: Boolean = true,
    val days: List<Int> = emptyList(),
    val lastDismissedDate: Long = 0L,
    /** Minutes before hour:minute that it rings; null takes the reminder settings' offset. */
    val customOffsetMinutes: Int? = null,
    val meetingUrl: String? = null,
    /** Minutes until it rings again when snoozed; null takes the reminder settings' interval. */
    val retryMinutes: Int? = null
) {
    /** The label, as the list and dialogs name it. */
    val title: String get() = label

    /** The days it repeats on; empty for a one-off reminder. */
    val repeatDays: List<Int> get() = days
}
