package com.ralvotro.reality.data

/**
 * Where an event of ScheduleManager's unified list comes from: a custom reminder, a synced
 * device-calendar event, or an auto-focus timed action set up in the app.
 */
enum class EventSource { CUSTOM_REMINDER, CALENDAR, MANUAL }
