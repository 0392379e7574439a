package app.sorting

import app.limit.ui.AppItem

/**
 * Orders apps by their shown name, ignoring case. Kind 14 is the blocklist's installed apps
 * (InstalledAppsLoader). The same comparator is named app.common.AppLabelComparator (kind 8,
 * SelectAppsActivity's apps) and sorting.AppLabelComparator (kind 10, the usage list); those
 * callers are pointed here when their screens come.
 */
class AppLabelComparator(val kind: Int) : Comparator<AppItem> {
    override fun compare(a: AppItem, b: AppItem): Int =
        String.CASE_INSENSITIVE_ORDER.compare(a.displayName, b.displayName)
}
