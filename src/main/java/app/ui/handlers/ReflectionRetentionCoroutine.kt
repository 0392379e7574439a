package app.ui.handlers

import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xp.StatsRepository

suspend fun ReflectionSettingsActivity.reflectionRetentionCoroutine(weeks: Int) {
    // Run cleanup in background
    withContext(Dispatchers.IO) {
        // Cleanup finishes before retentionCoroutine starts, because withContext suspends until
        // its block returns.
        StatsRepository.cleanupOldEntries(this@reflectionRetentionCoroutine)
    }
    // Switch to Main for the follow-up step
    withContext(Dispatchers.Main) {
        retentionCoroutine(weeks)
    }
}
