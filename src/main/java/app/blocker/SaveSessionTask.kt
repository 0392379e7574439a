/*
 * Saves one finished session to the database, filling its fields from the constructor arguments
 * and from the service's current values, then deletes history older than seven days. Any exception
 * from either step is printed and swallowed, so the caller never sees a failure.
 */
package app.blocker

import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.services.TapasyaService

class SaveSessionTask(
        private val service: TapasyaService,
        private val startTimeMs: Long,
        private val durationMs: Long,
        private val isFocusMode: Boolean
) {
    suspend fun run() {
        try {
            val db = AppDatabase.getDatabase(service)
            // The id is built only from the user id and the start time, so two saves with the same
            // start time produce the same id.
            val sessionId = TapasyaSession.generateId(service.userId, startTimeMs)
            val session =
                    TapasyaSession(
                            sessionId,
                            service.sessionName,
                            service.targetTimeMs,
                            startTimeMs,
                            System.currentTimeMillis(),
                            durationMs,
                            service.pausedAccumMs,
                            service.pauseLimitMs,
                            isFocusMode
                    )
            // Pruning comes after the insert inside the same try, so an insert that throws also
            // skips the cleanup.
            db.tapasyaSessionDao().insert(session)

            // Auto-clean old history: Delete sessions older than 7 days
            val sevenDaysAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000L)
            // The cutoff is wall-clock now minus 604,800,000 ms, which is 7 × 24 × 60 × 60 × 1000.
            db.tapasyaSessionDao().deleteOldSessions(sevenDaysAgo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
