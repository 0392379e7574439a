package app.ui.handlers

/**
 * One entry of the schedule screen's timeline: an auto-focus timed action (CustomProviderItem) or
 * a synced calendar event (SyncedEventState).
 */
sealed class ScheduleItem
