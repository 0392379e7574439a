package xp

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import java.util.Calendar

/**
 * Today's app usage from the system's usage events (the usage-access permission).
 */
object UsageStatsUtils {
    /**
     * Milliseconds each package spent in the foreground since midnight, summed from its resumed
     * and paused events; an app still in front counts up to now.
     */
    fun getTodayForegroundTimes(context: Context): Map<String, Long> {
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        return getForegroundTimes(context, start, System.currentTimeMillis())
    }

    /**
     * Milliseconds each package spent in the foreground between start and end, the same way; an
     * app still in front at end counts up to end.
     */
    fun getForegroundTimes(context: Context, start: Long, end: Long): Map<String, Long> {
        val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = usm.queryEvents(start, end) ?: return emptyMap()
        val resumedAt = HashMap<String, Long>()
        val totals = HashMap<String, Long>()
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> resumedAt.putIfAbsent(event.packageName, event.timeStamp)
                UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_STOPPED ->
                    resumedAt.remove(event.packageName)?.let {
                        totals[event.packageName] = (totals[event.packageName] ?: 0L) + (event.timeStamp - it)
                    }
            }
        }
        for ((pkg, from) in resumedAt) totals[pkg] = (totals[pkg] ?: 0L) + (end - from)
        return totals
    }
}
