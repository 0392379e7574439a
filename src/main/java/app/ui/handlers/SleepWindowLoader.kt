/*
 * Refines a proposed sleep window from screen-state events, then appends the resulting session to
 * the activity's list and refreshes the UI. Events are read from 30 minutes before the start to 30
 * minutes after the end and paired into screen-off gaps. The gap overlapping the proposed window
 * most is chosen. The refs are only read, never written.
 */
package app.ui.handlers

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import kotlin.jvm.internal.Ref

/**
 * Looks at screen-on/off events around the given sleep window. When the
 * screen-off period overlapping the window most lasts over 30 minutes, the
 * session is added with that period's bounds, otherwise with the given ones.
 */
suspend fun SmartSleepActivity.SleepWindowLoader(startRef: Ref.ObjectRef<java.time.Instant>, endRef: Ref.ObjectRef<java.time.Instant>) {
            val start = startRef.element
            val end = endRef.element
            val usm = getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
            // A null range keeps the proposed bounds. This happens when there is no
            // UsageStatsManager, no gap was found, or the best gap is too short.
            val range: Pair<java.time.Instant, java.time.Instant>? = if (usm != null) {
                // Detect gaps between screen-off and screen-on
                val bufferStart = start.minusSeconds(30 * 60).toEpochMilli()
                val bufferEnd = end.plusSeconds(30 * 60).toEpochMilli()
                val usageEvents = usm.queryEvents(bufferStart, bufferEnd)
                val event = UsageEvents.Event()
                val gaps = mutableListOf<xp.ScreenGap>()

                var screenOffTime: Long? = null
                var isLocked = false

                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(event)
                    when (event.eventType) {
                        UsageEvents.Event.SCREEN_NON_INTERACTIVE -> {
                            // Only the first off event after an interactive state starts a gap;
                            // repeated off events keep the earlier timestamp.
                            if (!isLocked) {
                                screenOffTime = event.timeStamp
                                isLocked = true
                            }
                        }
                        UsageEvents.Event.SCREEN_INTERACTIVE -> {
                            if (isLocked && screenOffTime != null) {
                                gaps.add(xp.ScreenGap(screenOffTime, event.timeStamp))
                                screenOffTime = null
                            }
                            // An on event with no preceding off event just resets the flag, so no
                            // gap forms from events before the first screen-off in the buffer.
                            isLocked = false
                        }
                    }
                }

                // If ended while locked, add gap until the end buffer
                if (isLocked && screenOffTime != null) {
                    // A gap still open when events run out is closed at bufferEnd, so it can reach
                    // up to 30 minutes past the proposed end.
                    gaps.add(xp.ScreenGap(screenOffTime, bufferEnd))
                }

                if (gaps.isNotEmpty()) {
                    val defaultDuration = java.time.Duration.between(start, end).toMillis()
                    
                    fun overlapWithDefault(gap: xp.ScreenGap): Long {
                        val startMs = start.toEpochMilli()
                        val endMs = end.toEpochMilli()
                        // For a 23:00–07:00 window and a 22:40–06:30 gap: min(06:30, 07:00) −
                        // max(22:40, 23:00) = 7.5 h. A disjoint gap gives a negative value, which
                        // is clamped to 0.
                        val overlap = kotlin.math.min(gap.endMs, endMs) - kotlin.math.max(gap.startMs, startMs)
                        return overlap.coerceAtLeast(0L)
                    }

                    // Pick the gap that overlaps most with the given window
                    val bestGap = gaps.maxByOrNull { overlapWithDefault(it) }
                    // The test is on the gap's own length, not its overlap. A 40-minute gap passes
                    // even with a 5-minute overlap, and a gap of exactly 30 minutes fails.
                    if (bestGap != null && (bestGap.endMs - bestGap.startMs) > (30 * 60 * 1000L)) {
                        val maxGapStart = java.time.Instant.ofEpochMilli(bestGap.startMs)
                        val maxGapEnd = java.time.Instant.ofEpochMilli(bestGap.endMs)
                        // Expand window to cover the entire gap
                        Pair(maxGapStart, maxGapEnd)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else null
            
            // The chosen gap replaces both bounds, so the session can start earlier, end later or
            // be shorter than proposed.
            val finalStart = range?.first ?: startRef.element
            val finalEnd = range?.second ?: endRef.element

            // Add session
            sessions.add(SleepSessionUiModel(finalStart, finalEnd))
            refreshUi()

}
