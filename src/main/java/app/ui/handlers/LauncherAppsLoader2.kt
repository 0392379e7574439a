/*
 * Builds the list of launchable apps for the app-selection screen and shows it. load takes one
 * AppItem per package from every user profile, skipping this app's own package, and sorts the
 * items. Then, on the main thread, it hides the progress indicator, shows either the empty state
 * or the list, attaches an AppListAdapter and calls onAppsLoaded.
 */
package app.ui.handlers

import android.content.Context
import android.content.pm.LauncherApps
import android.view.View
import app.limit.ui.AppItem
import app.sorting.AppLabelComparator
import app.ui.sort.SortComparator
import com.ralvotro.reality.ui.activity.SelectAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LauncherAppsLoader2(private val activity: SelectAppsActivity) {
    suspend fun load() {
        // Collect launchable apps of every user profile, except this app itself
        val apps = activity.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        for (profile in apps.profiles) {
            // An app with several launcher activities in a profile is added only once.
            apps.getActivityList(null, profile).map { it.applicationInfo }.distinctBy { it.packageName }.forEach { info ->
                if (info.packageName != activity.packageName) {
                    activity.apps.add(AppItem(info.packageName, info, info.loadLabel(activity.packageManager).toString()))
                }
            }
        }

        if (activity.apps.size > 1) {
            // Sorts activity.apps in place; the adapter later gets a separate copy made by
            // sortedWith.
            activity.apps.sortWith(AppLabelComparator(8))
        }

        val sortedList = activity.apps.sortedWith(SortComparator<AppItem>(SortComparator<AppItem>(activity, 1), 2))
        // Views are only touched from the main thread; the collection above runs on whatever
        // dispatcher called load.
        withContext(Dispatchers.Main) {
            activity.binding.loadingProgress.visibility = View.GONE

            // An empty result, such as when only this app is launchable, shows the empty state
            // instead of the list.
            if (sortedList.isEmpty()) {
                activity.binding.emptyState.visibility = View.VISIBLE
                activity.binding.appList.visibility = View.GONE
            } else {
                activity.binding.appList.visibility = View.VISIBLE
                activity.binding.emptyState.visibility = View.GONE
            }

            activity.binding.appList.adapter = AppListAdapter(activity, sortedList, activity.selectedAppList)
            activity.onAppsLoaded()
        }
    }

}
