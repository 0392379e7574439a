/*
 * Scores a day's focus sessions against calendar events, taking the sessions for the same local
 * day from the database. Events come from the constructor, or from CalendarRepository when none
 * are passed. An event earns 100 when a session overlaps it, adjusted by 50 for an early or late
 * start, and loses 100 if it ended with no overlapping session.
 */
package xp

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.repository.CalendarRepository
import java.time.LocalDate
import java.time.ZoneId

class SessionXpCalculator(private val context: Context, private val date: String, private val events: List<CalendarRepository.CalendarEvent>? = null) {

    suspend fun calculate(): Int {
        val db = AppDatabase.getDatabase(context)
        
        val localDate = LocalDate.parse(date)
        val startOfDay = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val endOfDay = localDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1

        // An empty list passed in is used as is and is not reloaded.
        val eventsList = events ?: CalendarRepository(context).getEventsInRange(startOfDay, endOfDay)
        val allSessions = db.tapasyaSessionDao().getSessionsForDay(startOfDay, endOfDay)

        var sessionEarned = 0

        // A session overlaps an event when it starts before the event ends and ends after the
        // event starts, so touching endpoints do not count.
        eventsList.forEach { event ->
            val relevant = allSessions.filter { session -> !(session.startTime >= event.endTime || session.endTime <= event.startTime) }

            if (relevant.isNotEmpty()) {
                sessionEarned += 100
                // Bonus for starting at least 15 minutes early, penalty for starting 15 minutes late
                val ts = relevant[0].startTime - event.startTime
                // Only the first overlapping session in DAO order is timed: a start 20 minutes
                // early gives ts = -1,200,000 and earns the bonus.
                if (ts <= -900_000L) sessionEarned += 50
                else if (ts >= 900_000L) sessionEarned -= 50
            } else {
                // Events still running or not yet started cost nothing.
                if (event.endTime < System.currentTimeMillis()) sessionEarned -= 100
            }
        }

        // Store the session XP for the day
        StatsRepository.updateXp(context, date, null, null) { it.copy(sessionXP = sessionEarned) }
        return sessionEarned
    }
}
