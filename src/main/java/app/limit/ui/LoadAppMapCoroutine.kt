/*
 * Reads today's foreground times on the calling dispatcher, then passes the map to
 * AssignAndNotifyTask on the main thread.
 */
package app.limit.ui

import xp.UsageStatsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAppMapCoroutine(fragment: AppGroupAdapter) {
    val usageMap = UsageStatsUtils.getTodayForegroundTimes(fragment.requireContext())
    withContext(Dispatchers.Main) { AssignAndNotifyTask(fragment, usageMap, null).invokeSuspend(Unit) }
}
