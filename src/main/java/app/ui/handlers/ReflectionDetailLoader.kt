/*
 * Refreshes today's stats on the IO dispatcher, then runs a UI step on the main dispatcher. The
 * second withContext starts only after the first returns, so the UI step sees the refreshed data.
 */
package app.ui.handlers

import xp.StatsRepository
import com.ralvotro.reality.ui.activity.ReflectionDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the background load for ReflectionDetailActivity, then continues on the main thread
 */
class ReflectionDetailLoader(private val activity: ReflectionDetailActivity) {
    suspend fun load() {
        val applicationContext = activity.applicationContext
        withContext(Dispatchers.IO) { StatsRepository.refreshDay(applicationContext, java.time.LocalDate.now().toString(), null) }
        withContext(Dispatchers.Main, ToastXpUpdateCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
