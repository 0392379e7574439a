/*
 * Holds one app's usage total in milliseconds and its editable limit in minutes.
 */
package app.ui.handlers

import android.content.pm.ApplicationInfo

data class AppUsageItem(
    val packageName: String,
    val appName: String,
    val appInfo: ApplicationInfo,
    val usageMs: Long,
    var limitMins: Int
)
