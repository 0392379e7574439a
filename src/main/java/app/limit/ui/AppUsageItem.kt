/*
 * Holds one app row: today's usage in milliseconds, its limit in minutes, and a limit entity that
 * may be null.
 */
package app.limit.ui

import com.ralvotro.reality.data.db.AppLimitEntity

data class AppUsageItem(val packageName: String, val appName: String, val usedMs: Long, val limitMins: Int, val limitEntity: AppLimitEntity?)
