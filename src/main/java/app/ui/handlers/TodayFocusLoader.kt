/*
 * Builds the reflection card data: planned minutes from today's calendar events, actual minutes
 * from today's Tapasya sessions, and the percent of the plan achieved. The queries run on the
 * caller's dispatcher, and only the card update switches to the main thread. Any exception is
 * logged and leaves the card unchanged.
 */
package app.ui.handlers

import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.repository.CalendarRepository
import com.ralvotro.reality.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.ZoneId
import xp.DebugLog
import xp.StatsRepository

class TodayFocusLoader(private val activity: MainActivity) {

    suspend fun run() {
        try {
            val db = AppDatabase.getDatabase(activity.applicationContext)
            
            // Planned minutes from today's calendar events
            val repo = CalendarRepository(activity.applicationContext)
            val calEvents = repo.getEventsForToday()
            
            // = Sum of all scheduled events for today
            var calendarPlan = 0L
            // Each event is cut to whole minutes on its own, so two 90-second events add 2, not 3.
            calEvents.forEach { event ->
                val dur = event.endTime - event.startTime
                calendarPlan += (dur / 60000) // Minutes
            }

            // Actual minutes from all Tapasya sessions of today
            val todayDate = LocalDate.now()
            // The day runs from local midnight to the next local midnight in the device time zone.
            val startOfDay = todayDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val endOfDay = todayDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            
            val sessions = db.tapasyaSessionDao().getSessionsForDay(startOfDay, endOfDay)
            var actualSum = 0L
            sessions.forEach { actualSum += (it.effectiveTimeMs / 60000) }

            // Actual over planned, clamped to 0..100: 45 of 60 minutes gives 75, 90 of 60 gives
            // 100, and an empty plan gives 0 rather than dividing by zero.
            val scorePercent = if (calendarPlan > 0) {
                ((actualSum * 100 / calendarPlan).toInt()).coerceIn(0, 100)
            } else 0

            val userStats = StatsRepository.getStats(activity.applicationContext)

            withContext(Dispatchers.Main) {
                activity.updateReflectionCard(userStats, actualSum, calendarPlan, scorePercent)
            }

        } catch (e: Exception) {
            DebugLog.log("Reflection card error: ${e.message}")
        }
    }
}
