/*
 * Holds one app's package name, optional ApplicationInfo and display name.
 */
package app.limit.ui

import android.content.pm.ApplicationInfo

data class AppItem(
    val packageName: String,
    val appInfo: ApplicationInfo?,
    val displayName: String
)
