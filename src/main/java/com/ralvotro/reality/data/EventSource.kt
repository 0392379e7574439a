package com.ralvotro.reality.data

/**
 * Where one of today's events comes from: a custom reminder, a synced device-calendar event, or a
 * timed action of the schedules screen.
 */
enum class EventSource {
    CUSTOM_REMINDER,
    CALENDAR,
    MANUAL
}
