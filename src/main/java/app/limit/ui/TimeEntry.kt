package app.limit.ui

/**
 * One active period of an app group, start and end as "HH:mm".
 */
data class TimeEntry(val start: String, val end: String)
