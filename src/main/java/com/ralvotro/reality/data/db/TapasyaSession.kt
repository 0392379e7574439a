package com.ralvotro.reality.data.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One finished focus session. Times and durations are in milliseconds; calendarEventId is set
 * only when the session belongs to a calendar event.
 */
@Entity(tableName = "tapasya_sessions")
data class TapasyaSession(
    @PrimaryKey val sessionId: String,
    val name: String,
    val targetTimeMs: Long,
    val startTime: Long,
    val endTime: Long,
    val effectiveTimeMs: Long,
    val totalPauseMs: Long,
    val pauseLimitMs: Long,
    val wasAutoStopped: Boolean,
    val calendarEventId: String? = null
) {
    /**
     * A session imported from a QR code (TapasyaSyncWorker), named by the export's fields. Its
     * focused time is its target and effective time and the rest of its span its pause; the
     * export's Pomodoro settings have no column here. isPomodoro comes third so that positional
     * calls of the primary constructor never land here.
     */
    @Ignore
    constructor(
        id: String, title: String, isPomodoro: Boolean, totalFocusDuration: Long, startTime: Long, endTime: Long,
        pomodoroFocusTime: Long, pomodoroShortBreakTime: Long, pomodoroLongBreakTime: Long
    ) : this(id, title, totalFocusDuration, startTime, endTime, totalFocusDuration,
        (endTime - startTime - totalFocusDuration).coerceAtLeast(0), 0, false)

    companion object {
        /**
         * Joins the two numbers with "_", e.g. 12 and 1700000000000 give "12_1700000000000".
         */
        fun generateId(first: Long, second: Long): String = "${first}_$second"

        /**
         * The effective time of a session is its focused time.
         */
        fun calculateEffectiveTime(focusedMs: Long): Long = focusedMs
    }
}
