/*
 * Builds the list of launchable apps that have no limit yet, with today's usage, and shows it in
 * the selection dialog. Stored limits and usage times are read first. Launcher activities are then
 * filtered and sorted in the caller's context. Only the dialog or the error toast is shown on the
 * main thread.
 */
package app.limit.ui

import android.content.Intent
import xp.UsageStatsUtils
import com.ralvotro.reality.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadInstalledAppsCoroutine(fragment: AppLimitsFragment)
{
    try
    {
        // Returns without showing anything if the fragment has no context.
        val context = fragment.context ?: return
        val packageManager = context.packageManager

        // 1. Fetch existing limits from DB
        val dao = AppDatabase.getDatabase(context).appLimitDao()
        val limits = dao.getAllLimits()
        // A set makes the per-activity "already limited" check a hash lookup.
        val limitedPackages = limits.map { it.packageName }.toSet()
        val appUsageMap = UsageStatsUtils.getTodayForegroundTimes(context)

        val appsList = ArrayList<AppInfo>()
        // Only apps with a launcher entry are offered, because the query matches MAIN activities
        // in the LAUNCHER category.
        val intent = Intent(
                Intent.ACTION_MAIN,
                null
            )
            .apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            }

        val activities = packageManager.queryIntentActivities(
            intent,
            0
        )

        for (resolveInfo in activities)
        {
            val activityInfo = resolveInfo.activityInfo
            val packageName = activityInfo.packageName

            // Filters
            // 1. Exclude self
            if (packageName == context.packageName) continue
            // 2. Exclude ALREADY limited apps
            if (limitedPackages.contains(packageName)) continue
            // 3. Exclude duplicates (by package name)
            if (appsList.any { it.packageName == packageName }) continue

            val label = resolveInfo.loadLabel(packageManager).toString()
            // If the icon fails to load, the app is still listed with a null icon.
            val icon = try
            {
                resolveInfo.loadIcon(packageManager)
            }
            catch (e: Exception)
            {
                null
            }

            // Apps with no usage entry count as 0 ms and fall into the unused group.
            val used = appUsageMap[packageName] ?: 0L
            appsList.add(
                AppInfo(
                    packageName,
                    label,
                    icon,
                    used
                )
            )
        }

        // Sort: apps used today first (most used first), then alphabetical
        if (appsList.size > 1)
        {
            // Example: apps used 5000 ms and 9000 ms sort as 9000 then 5000, and a 0 ms app comes
            // after both. Unused apps are ordered by label ignoring case, so "alpha" precedes
            // "Beta".
            appsList.sortWith { a, b ->
                // Priority 1: Usage
                val aUsage = a.usedMs > 0
                val bUsage = b.usedMs > 0

                if (aUsage && !bUsage) return@sortWith -1
                if (!aUsage && bUsage) return@sortWith 1

                if (aUsage && bUsage)
                {
                    return@sortWith b.usedMs.compareTo(a.usedMs) // Descending usage
                }

                // Priority 2: Alphabetical
                return@sortWith a.label.compareTo(b.label, ignoreCase = true)
            }
        }
        withContext(Dispatchers.Main) {
            ShowAppLimitDialogTask(fragment, appsList, context, null).invokeSuspend(Unit)
        }

    }
    catch (e: Exception)
    {
        // A failure anywhere, including the database or package queries, is printed and reported
        // with a toast instead of the dialog.
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            LoadAppsErrorToast(fragment, e, null).invokeSuspend(Unit)
        }
    }
}
