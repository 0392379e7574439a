/*
 * Runs one of three ScheduleListActivity actions chosen at construction: 0 rechecks the
 * permission, 1 refreshes the current view, and any other value refreshes and then stops the
 * swipe-refresh spinner.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.ScheduleListActivity

/**
 * Runnable actions for [ScheduleListActivity].
 */
class ScheduleListRunnable(
    private val activity: ScheduleListActivity,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.checkPermissionOnResume()
            }
            1 -> {
                activity.refreshCurrentView()
            }
            else -> { // pull-to-refresh
                activity.refreshCurrentView()
                activity.binding.swipeRefresh.isRefreshing = false
            }
        }
    }
}
