package app.blocker

import com.ralvotro.reality.services.AppBlockerService
import xp.BlockerState

/**
 * StateRefreshCoroutine - Refreshes the centralized blocker state
 */
suspend fun StateRefreshCoroutine(service: AppBlockerService) {
    // Only refreshes the shared state; unlike RefreshCoroutine, it does not run box sync or DND
    // here.
    BlockerState.refresh(service.applicationContext)
}
