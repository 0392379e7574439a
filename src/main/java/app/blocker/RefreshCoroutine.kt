package app.blocker

import com.ralvotro.reality.services.AppBlockerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xp.DebugLog as AppLogger
import xp.BlockerState

/**
 * RefreshCoroutine - Refreshes the blocker state, then syncs box blocking on the main thread
 */
suspend fun RefreshCoroutine(service: AppBlockerService) {
    // A failure in refresh or sync is logged and swallowed. If refresh throws, the sync is skipped
    // for this round.
    try {
        BlockerState.refresh(service.applicationContext)

        // Sync runs on the main thread and only after refresh has finished.
        withContext(Dispatchers.Main) {
            BoxSyncCoroutine(service)
        }
    } catch (e: Exception) {
        AppLogger.log("REFRESH ERROR: ${e.message}")
    }
}
