package app.ui.handlers

import android.content.pm.ApplicationInfo

/*
 * Another version's names (LauncherAdapterCoroutine) for the launcher's list: its adapter is
 * MultiViewAdapter kind 0, whose rows (LauncherItem there) are the apps' ApplicationInfo.
 */
typealias LauncherItem = ApplicationInfo

var MultiViewAdapter.items: List<ApplicationInfo>
    @Suppress("UNCHECKED_CAST") get() = iconProvider as List<ApplicationInfo>
    set(value) { iconProvider = value }

/** Redraws every row. */
fun MultiViewAdapter.refresh() = notifyDataSetChanged()
