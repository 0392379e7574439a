/*
 * Reads the stats in the caller's coroutine context, then switches to the main thread to update
 * the reflection detail views.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.ReflectionDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xp.StatsRepository

suspend fun ReflectionDetailActivity.loadReflectionDetail() {
    val stats = StatsRepository.getStats(applicationContext)

    withContext(Dispatchers.Main) {
        updateReflectionDetailUi(stats)
    }
}
