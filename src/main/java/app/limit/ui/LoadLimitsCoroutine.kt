/*
 * Loads every stored limit, pairs it with the app's label and today's usage, and refreshes the
 * fragment's list. The database and package lookups run in the caller's context. Only the list and
 * view updates switch to the main thread.
 */
package app.limit.ui

import android.view.View
import xp.UsageStatsUtils
import com.ralvotro.reality.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLimitsCoroutine(fragment: AppLimitsFragment)
{
    try
    {
        val context = fragment.context ?: return
        val db = AppDatabase.getDatabase(context)
        val limits = db.appLimitDao().getAllLimits()
        val pm = context.packageManager
        val usageMap = UsageStatsUtils.getTodayForegroundTimes(context)

        // Limits whose package cannot be resolved are dropped, so the list can be shorter than the
        // stored limits. Sorting by label is case-sensitive, so uppercase labels come before
        // lowercase ones.
        val activeItems = limits.mapNotNull { limit ->
            try
            {
                val appInfo = pm.getApplicationInfo(
                        limit.packageName,
                        0
                    )
                val label = appInfo.loadLabel(pm).toString()
                val used = usageMap[limit.packageName] ?: 0L
                AppLimitItem(
                    limit.packageName,
                    label,
                    limit,
                    used
                )
            }
            catch (e: Exception)
            {
                null // Skip apps that can't be resolved
            }
        }.sortedBy { it.appName }

        withContext(Dispatchers.Main) {
            // If the fragment's view is gone by now, nothing is updated.
            val binding = fragment.binding ?: return@withContext
            // The list is refilled in place before the adapter is notified.
            fragment.pendingItems.clear()
            fragment.pendingItems.addAll(activeItems)
            fragment.adapter?.notifyDataSetChanged()

            // Exactly one of the empty view and the list ends up visible.
            binding.emptyView.visibility = if (activeItems.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (activeItems.isEmpty()) View.GONE else View.VISIBLE
        }

    }
    catch (e: Exception)
    {
        // Errors are only printed, and the list keeps its previous contents.
        e.printStackTrace()
    }
}
