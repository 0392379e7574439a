/*
 * Builds today's per-app usage list for the usage-limit screen and binds it to the RecyclerView.
 * Apps come first from the launcher activities of every user profile, then from any package in
 * today's foreground-time map that is not yet listed; both passes key on package name, so each app
 * appears once. Foreground times come from one UsageStatsUtils call and open counts from
 * usageData. Everything before withContext runs on the caller's dispatcher, and only the adapter
 * and view updates move to the main thread.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.AppUsageDetailActivity
import com.ralvotro.reality.ui.activity.UsageLimitActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sorting.AppLabelComparator
import xp.UsageStatsUtils
import java.util.concurrent.TimeUnit

suspend fun UsageLimitActivity.AppUsageLoader() {
        val launcherApps = getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        val profiles = launcherApps.profiles
        val uniqueApps = HashMap<String, AppUsageItem2>()

        // Fetch usage times in one call
        val foregroundTimes = UsageStatsUtils.getTodayForegroundTimes(this)

        profiles.forEach { profile ->
            val activities = launcherApps.getActivityList(null, profile)
            // An app with several launcher activities is visited once per activity; each visit
            // overwrites the same map entry.
            val appInfos = activities.map { it.applicationInfo }

            appInfos.forEach { appInfo ->
                if (appInfo.packageName != packageName) {
                    val label = appInfo.loadLabel(packageManager).toString()
                    val usageMs = foregroundTimes.getOrDefault(appInfo.packageName, 0L)
                    val openCount = usageData.openCounts.getOrDefault(appInfo.packageName, 0)
                    uniqueApps[appInfo.packageName] = AppUsageItem2(appInfo.packageName, label, appInfo, usageMs, openCount)
                }
            }
        }

        // Add remaining packages from usage stats (catches hidden apps)
        for (pkg in foregroundTimes.keys) {
            if (!uniqueApps.containsKey(pkg)) {
                try {
                    // getApplicationInfo throws for packages that cannot be resolved, and the
                    // catch drops them from the list.
                    val appInfo = packageManager.getApplicationInfo(pkg, 0)
                    val label = appInfo.loadLabel(packageManager).toString()
                    val usageMs = foregroundTimes[pkg] ?: 0L
                    val openCount = usageData.openCounts.getOrDefault(pkg, 0)
                    uniqueApps[pkg] = AppUsageItem2(pkg, label, appInfo, usageMs, openCount)
                } catch (e: Exception) {
                    // App might be uninstalled
                }
            }
        }

        // Calculate total
        usageItems = uniqueApps.values.sortedWith(AppLabelComparator(10)).toMutableList()
        var totalUsageMs = 0L
        usageItems.forEach { totalUsageMs += it.usageMs }
        
        val hours = TimeUnit.MILLISECONDS.toHours(totalUsageMs)
        // Minutes are what is left after whole hours: 5,400,000 ms gives 1 h and 90 % 60 = 30 min.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(totalUsageMs) % 60

        withContext(Dispatchers.Main) {
            // The adapter gets its own copy of usageItems. Tapping a row opens
            // AppUsageDetailActivity with the package name and label as extras.
            appUsageAdapter = AppUsageAdapter2(this@AppUsageLoader.usageItems.toMutableList()) { item ->
                val intent = Intent(this@AppUsageLoader, AppUsageDetailActivity::class.java).apply {
                    putExtra("PACKAGE_NAME", item.packageName)
                    putExtra("APP_LABEL", item.label)
                }
                startActivity(intent)
            }
            binding.rvUsage.adapter = appUsageAdapter
            binding.tvTotalTime.text = "$hours h $minutes min"
            binding.tvUsageSubtitle.text = getString(R.string.todays_total)
            binding.loadingIndicator.visibility = android.view.View.GONE
        }
    }
