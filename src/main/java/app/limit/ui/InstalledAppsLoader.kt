/*
 * Gathers the launcher apps of every user profile, drops the excluded packages, loads each label,
 * sorts the result and passes it to BlocklistAdapterSetup. All work before the final switch runs
 * on the caller's dispatcher, including the label loading through the package manager. Only the
 * adapter setup is moved to Main, because it touches views.
 */
package app.limit.ui

import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import app.sorting.AppLabelComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstalledAppsLoader(
    val fragment: AppSelectionHolder,
) {
    suspend fun load() {
        val launcherApps = fragment.requireContext()
            .getSystemService("launcherapps") as LauncherApps
        val userHandles = launcherApps.getProfiles()
        // Launcher apps of every profile, except these system tools and this app itself.
        val excludedPackages = setOf(
            "com.android.calculator2",
            "com.google.android.calculator",
            "com.android.dialer",
            "com.google.android.dialer",
            "com.android.contacts",
            "com.google.android.contacts",
            "com.android.deskclock",
            "com.google.android.deskclock",
            "com.android.systemui",
            "com.google.android.packageinstaller",
            "com.android.packageinstaller",
            "com.ralvotro.reality",
        )
        val items = ArrayList<AppItem>()
        for (userHandle in userHandles) {
            // One entry per package in each profile, so a package in several profiles can be
            // added more than once.
            val activities = launcherApps.getActivityList(null, userHandle).distinctBy { it.applicationInfo.packageName }
            val applicationInfos = ArrayList<ApplicationInfo>(activities.size)
            for (activity in activities) {
                applicationInfos.add(activity.applicationInfo)
            }
            for (applicationInfo in applicationInfos) {
                if (!excludedPackages.contains(applicationInfo.packageName)) {
                    val packageName = applicationInfo.packageName
                    val displayName = applicationInfo
                        .loadLabel(fragment.requireContext().packageManager)
                        .toString()
                    items.add(AppItem(packageName, applicationInfo, displayName))
                }
            }
        }
        // A list with zero or one item is already in order, so sorting is skipped.
        if (items.size > 1) {
            items.sortWith(AppLabelComparator(14))
        }
        // The setup attaches an adapter to the RecyclerView, which has to happen on the main
        // thread.
        withContext(Dispatchers.Main) {
            BlocklistAdapterSetup(fragment, items).setup()
        }
    }
}
