/*
 * Replaces the fragment's group list in place with the given groups, then tells the adapter, if
 * one is set, that every row changed.
 */
package app.limit.ui

import com.ralvotro.reality.data.db.AppGroupEntity

suspend fun refreshGroupsCoroutine(fragment: AppGroupAdapter, groups: List<AppGroupEntity>) {
    fragment.groups.clear()
    fragment.groups.addAll(groups)
    fragment.adapter?.notifyDataSetChanged()
}
