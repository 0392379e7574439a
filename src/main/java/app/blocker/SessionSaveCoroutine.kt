/*
 * Saves a finished session to the database, deletes sessions older than seven days, then awards XP
 * worked out from the pause time; any exception is printed and swallowed.
 */
package app.blocker

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.TapasyaSession
import kotlin.jvm.internal.Ref
import xp.StatsRepository

/**
 * SessionSaveCoroutine - Saves a finished session, prunes old sessions and awards XP
 */
suspend fun SessionSaveCoroutine(
    context: Context,
    startTime: Long,
    id: Long,
    title: String,
    targetDuration: Long,
    totalPauseTime: Long,
    pauseLimitTime: Ref.LongRef,
    elapsedTime: Long,
    isCompleted: Boolean
) {
    try {
        val db = AppDatabase.getDatabase(context)
        // Net duration is the smaller of the pause limit and the elapsed time, e.g. a limit of
        // 1500000 and 1800000 elapsed gives 1500000.
        val netDuration = Math.min(pauseLimitTime.element, elapsedTime)
        val session = TapasyaSession(
            TapasyaSession.generateId(startTime, id),
            title,
            targetDuration,
            startTime,
            id,
            totalPauseTime,
            netDuration,
            elapsedTime,
            isCompleted
        )
        db.tapasyaSessionDao().insert(session)
        
        // Keep only the last seven days of sessions
        val sevenDaysAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000L)
        db.tapasyaSessionDao().deleteOldSessions(sevenDaysAgo)
        // Integer division keeps whole minutes only, so 150000 ms of pause counts as 2.
        val xp = StatsRepository.calculateXp(
            (totalPauseTime / 60000).toInt()
        )
        // Zero or negative XP is never added.
        if (xp > 0) {
            StatsRepository.addXp(context, xp)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
