/*
 * Filters an app list as the search text changes, keeping apps whose display name contains the
 * text, ignoring case. Kind picks the target: kind 0 treats it as a SelectAppsActivity and any
 * other kind as an AppSelectionHolder. Only the adapter's items are replaced and the target's full
 * list stays intact, so clearing the query brings every app back.
 */
package app.ui.handlers

import android.view.View
import app.limit.ui.AppSelectionHolder
import app.limit.ui.BlocklistAdapter
import com.ralvotro.reality.ui.activity.SelectAppsActivity

class SearchQueryListener(private val target: Any, private val kind: Int) : android.widget.SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query becomes empty, which every name contains, so all apps show.
        val query = newText ?: ""
        when (kind) {
            0 -> {
                val activity = target as SelectAppsActivity
                val filtered = activity.apps.filter { it.displayName.contains(query, ignoreCase = true) }
                val adapter = activity.binding.appList.adapter as? AppListAdapter
                if (adapter != null) {
                    adapter.items = filtered
                    adapter.refresh()
                }
                // The empty state appears only for a non-empty query with no matches. An empty
                // query with an empty app list still shows the list.
                if (filtered.isEmpty() && query.isNotEmpty()) {
                    activity.binding.emptyState.visibility = View.VISIBLE
                    activity.binding.appList.visibility = View.GONE
                } else {
                    activity.binding.emptyState.visibility = View.GONE
                    activity.binding.appList.visibility = View.VISIBLE
                }
            }
            else -> {
                val holder = target as AppSelectionHolder
                val filtered = holder.items.filter {
                    it.displayName.contains(query, ignoreCase = true)
                }
                val adapter = holder.binding!!.appList.adapter as? BlocklistAdapter
                if (adapter != null) {
                    adapter.items = filtered
                    // These are cleared because the expanded positions refer to rows of the
                    // previous list.
                    adapter.expandedPositions.clear()
                    adapter.notifyDataSetChanged()
                }
            }
        }
        return true
    }
    override fun onQueryTextSubmit(query: String?): Boolean = false
}
