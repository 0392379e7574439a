package com.ralvotro.reality.data.db

import androidx.room.Entity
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
