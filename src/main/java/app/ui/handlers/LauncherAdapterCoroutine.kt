/*
 * Replaces the launcher adapter's items with the combined list and refreshes it.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.LauncherActivity

fun updateLauncherAdapter(activity: LauncherActivity, combinedItems: ArrayList<LauncherItem>) {
    activity.adapter.items = combinedItems
    activity.adapter.refresh()
}
