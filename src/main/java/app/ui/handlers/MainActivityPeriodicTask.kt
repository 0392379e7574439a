/*
 * Runs the activity's periodic check at once, then again just after each wall-clock minute until
 * the scope is cancelled.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class MainActivityPeriodicTask(
    private val activity: MainActivity
) {
    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        activity.runPeriodicCheck()

        while (true) {
            val now = System.currentTimeMillis()
            // Sleeps to 50 ms past the next minute, e.g. now % 60000 = 42000 gives 18050 ms.
            delay(60_000L - now % 60_000L + 50L)
            if (!scope.isActive) break
            activity.runPeriodicCheck()
        }
    }
}
