package app.model

import android.graphics.drawable.Drawable

/**
 * One app of the statistics screen's list: its time in the foreground today, icon, package and
 * label. (app.ui.handlers.AppUsageItem is the usage-limit screen's row, with other fields.)
 */
class AppUsageItem(
    val usageTimeMillis: Long,
    val icon: Drawable,
    val packageName: String,
    val appName: String,
)
