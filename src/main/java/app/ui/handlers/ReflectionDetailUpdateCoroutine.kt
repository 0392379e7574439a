/*
 * Pushes a new XP breakdown state and history list into the reflection detail screen. It stops the
 * refresh spinner only when refreshing is true.
 */
package app.ui.handlers

import n3.XpHistoryAdapter
import com.ralvotro.reality.ui.activity.ReflectionDetailActivity
import xp.XPBreakdown

fun ReflectionDetailActivity.ReflectionDetailUpdateCoroutine(
    newState: XPBreakdown,
    newItems: List<XPBreakdown>,
    refreshing: Boolean
) {
    bindState(newState, animate = false)
    val binding = this.binding
    (binding.rvXpHistory.adapter as? XpHistoryAdapter)?.let { adapter ->
        adapter.items = newItems
        // The whole list is replaced, so every row is rebound.
        adapter.notifyDataSetChanged()
    }
    if (refreshing) binding.swipeRefresh.isRefreshing = false
}
