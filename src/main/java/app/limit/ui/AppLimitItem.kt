/*
 * Pairs a stored limit with its app's label and today's usage.
 */
package app.limit.ui

import com.ralvotro.reality.data.db.AppLimitEntity

data class AppLimitItem(
    val packageName: String,
    val appName: String,
    val limitEntity: AppLimitEntity,
    val usedMs: Long
)
