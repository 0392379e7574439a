/*
 * Describes one selectable app, its icon and today's usage time.
 */
package app.limit.ui

import android.graphics.drawable.Drawable

data class AppInfo(
    val packageName: String,
    val label: String,
    val icon: Drawable?,
    val usedMs: Long
)
