/*
 * Fills the health dashboard screen in one suspending pass and shows the pull-to-refresh spinner
 * while it runs. It first checks usage-access permission. Without it, a banner and placeholders
 * appear; with it, the screen-time figures are filled from UsageStatsLoader. It then returns early
 * if Health Connect is unavailable or its permissions are missing. Otherwise it reads today's
 * steps, calories and sleep on the IO dispatcher. View writes happen on the caller's context, so
 * load must be called from the main thread.
 */
package app.ui.handlers

import android.content.Context
import android.view.View
import androidx.health.connect.client.HealthConnectClient
import app.healthconnect.DiaryRepository
import xp.DebugLog
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.LocalTime

/**
 * Handles data loading for HealthDashboardActivity.
 */
internal class HealthDashboardLoader(private val activity: HealthDashboardActivity) {

    /**
     * Any exception is only logged, and the views already set stay as they are. The finally block
     * clears the spinner on every exit, including the early returns below.
     */
    suspend fun load() {
        val binding = activity.binding
        binding.swipeRefresh.isRefreshing = true

        try {
            // 1. CHECK USAGE STATS PERMISSION (Screen Time Section)
            val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as android.app.AppOpsManager
            // From Android Q the check uses unsafeCheckOpNoThrow, and older releases use
            // checkOpNoThrow. Both check this app's own uid and package.
            val mode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                appOps.unsafeCheckOpNoThrow(
                    android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(),
                    activity.packageName
                )
            } else {
                appOps.checkOpNoThrow(
                    android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(),
                    activity.packageName
                )
            }

            // Any mode other than MODE_ALLOWED, such as default or ignored, counts as not granted.
            if (mode != android.app.AppOpsManager.MODE_ALLOWED) {
                // Usage access not granted - Show Banner and placeholders
                binding.usageAccessBanner.visibility = View.VISIBLE
                binding.activeTimeText.text = "--"
                binding.screenTimeText.text = "--"
            } else {
                // Hide Banner
                binding.usageAccessBanner.visibility = View.GONE
                
                // IO-heavy usage stats aggregation on background thread
                val stats = withContext(Dispatchers.IO) {
                    UsageStatsLoader(activity)
                }
                
                // Calculate Active Time (Minutes passed today - Screen Time)
                val currentTime = LocalTime.now()
                // Minutes since local midnight, so 10:30 gives 630.
                val minutesPassed = currentTime.hour * 60 + currentTime.minute
                // Integer division keeps only whole minutes, so 9,000,000 ms gives 150.
                val screenTimeMinutes = (stats.screenTimeMs / 60000)
                // Clamped to zero in case screen time exceeds the minutes elapsed. With the
                // example numbers, 630 - 150 = 480.
                val activeTimeMinutes = (minutesPassed - screenTimeMinutes).coerceAtLeast(0)
                
                // Update UI - Screen Time Section
                val activeRatio = (activeTimeMinutes.toFloat() / minutesPassed.coerceAtLeast(1).toFloat() * 100).toInt()
                binding.screenTimeText.text = HealthDashboardActivity.formatDuration(activity, stats.screenTimeMs)
                // Active minutes are turned back into milliseconds so formatDuration gets the same
                // unit as the other figures.
                binding.activeTimeText.text = HealthDashboardActivity.formatDuration(activity, activeTimeMinutes * 60000)
                // The ratio holds its divisor at 1 or more, so at 00:00 there is no division by
                // zero. The example gives 480 / 630 * 100 = 76.19, which is cut to 76%.
                binding.productivityText.text = "$activeRatio%"
                binding.pickupsText.text = "${stats.pickupCount}"
                binding.longestStreakText.text = HealthDashboardActivity.formatDuration(activity, stats.longestStreakMs)
            }

            // 2. CHECK HEALTH CONNECT SDK STATUS
            val sdkStatus = HealthConnectClient.getSdkStatus(activity)
            // Any status other than SDK_AVAILABLE hides the data container, while the screen-time
            // figures set above stay visible.
            if (sdkStatus != HealthConnectClient.SDK_AVAILABLE) {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = "Health Connect not installed"
                binding.dataContainer.visibility = View.GONE
                return
            }
            
            // 3. CHECK PERMISSION
            val repository = DiaryRepository(activity)
            
            val hasPermissions = repository.hasPermissions()
            
            if (!hasPermissions) {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = "Click System Permissions below to enable Health Access"
                binding.dataContainer.visibility = View.GONE
                return
            }
            
            // These are reached only once both checks pass. They undo the hidden state that an
            // earlier failed load may have left.
            binding.statusText.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE

            val today = LocalDate.now()
            
            // 4. READ TODAY'S HEALTH DATA on the IO dispatcher
            val steps = withContext(Dispatchers.IO) { repository.getStepsForDate(today) }
            // Each read is a separate IO hop, and the hops run one after another, not in parallel.
            val calories = withContext(Dispatchers.IO) { repository.getCaloriesForDate(today) }
            
            // Sleep summary for today
            val sleepString = withContext(Dispatchers.IO) { repository.loadDay(today) }

            // Update UI
            binding.stepsText.text = String.format("%,d", steps)
            // The steps above use locale grouping, so 12345 shows as 12,345. Calories are rounded
            // to whole kcal.
            binding.caloriesText.text = String.format("%.0f kcal", calories)
            // Both sentinel strings from loadDay become No data, and any other text is shown as
            // returned.
            binding.sleepText.text = if (sleepString == "No record" || sleepString == "Permission Denied") "No data" else sleepString
            // Without a session today, the window inferred from the screen's off time is shown.
            if (sleepString == "No record") DashboardSyncCoroutine(activity)

        } catch (e: Exception) {
            // Only the message is logged, not the stack trace.
            DebugLog.log("DASHBOARD ERROR: ${e.message}")
        } finally {
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
