package app.ui.handlers

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import java.time.LocalDate
import java.time.ZoneId

/**
 * Today's phone use from the usage events since midnight: screen time (screen on to screen off),
 * pickups (unlocks) and the longest stretch with the screen off. A screen still on counts up to now.
 */
class UsageStatsLoader(context: Context) {
    var screenTimeMs = 0L
        private set
    var pickupCount = 0
        private set
    var longestStreakMs = 0L
        private set

    init {
        val now = System.currentTimeMillis()
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = manager.queryEvents(midnight, now)
        val event = UsageEvents.Event()
        var onSince = -1L
        var offSince = midnight
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            when (event.eventType) {
                UsageEvents.Event.SCREEN_INTERACTIVE -> if (onSince < 0) {
                    longestStreakMs = maxOf(longestStreakMs, event.timeStamp - offSince)
                    onSince = event.timeStamp
                }
                UsageEvents.Event.SCREEN_NON_INTERACTIVE -> if (onSince >= 0 || offSince == midnight) {
                    screenTimeMs += event.timeStamp - (if (onSince >= 0) onSince else midnight)
                    onSince = -1L
                    offSince = event.timeStamp
                }
                UsageEvents.Event.KEYGUARD_HIDDEN -> pickupCount++
            }
        }
        if (onSince >= 0) screenTimeMs += now - onSince else longestStreakMs = maxOf(longestStreakMs, now - offSince)
    }
}
