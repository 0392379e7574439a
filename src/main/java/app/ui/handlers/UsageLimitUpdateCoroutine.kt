/*
 * Shows the chosen duration, where 1 and 5 give "1h 5m", and gives the app list a new
 * MultiViewAdapter over the activity's apps.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.UsageLimitActivity

suspend fun updateUsageLimit(
    activity: UsageLimitActivity,
    selectedHours: Long,
    selectedMinutes: Long,
) {
    val msg = "${selectedHours}h ${selectedMinutes}m"
    activity.binding.tvSelectedTime.text = msg
    activity.binding.rvApps.adapter = MultiViewAdapter(activity, activity.apps)
}
