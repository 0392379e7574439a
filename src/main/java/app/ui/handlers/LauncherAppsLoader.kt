package app.ui.handlers

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Process
import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.ui.activity.LauncherActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun loadLauncherApps(activity: LauncherActivity) {
    val launcherApps = activity.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
    // A null package lists every launcher activity for the current user, so an app with several
    // launcher activities is listed more than once before distinctBy.
    val allApps = launcherApps.getActivityList(null, Process.myUserHandle())
        .mapNotNull { it.applicationInfo } // Skip entries without application info
        .distinctBy { it.packageName } // One row per app
        .filter { it.packageName != activity.packageName } // Exclude this app

    // 1. Separate Pinned
    val pinnedPackages = activity.pinnedApps
    val pinned = allApps.filter { pinnedPackages.contains(it.packageName) }

    // 2. Separate Rest
    val rest = allApps.filter { !pinnedPackages.contains(it.packageName) }.shuffled()

    // Shuffled rest first, pinned apps last
    val apps = rest + pinned

    // The list is built on the caller's thread. Only the adapter assignment is posted to the main
    // thread.
    activity.lifecycleScope.launch(Dispatchers.Main) {
        // The rows are MultiViewAdapter kind 0 (named LauncherAdapter here); its row click opens the app.
        activity.adapter.iconProvider = apps
        activity.binding.appList.adapter = activity.adapter
    }
}
