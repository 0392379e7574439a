/*
 * Loads every group from the database, then switches to the main thread to put them into the
 * fragment's list.
 */
package app.limit.ui

import com.ralvotro.reality.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadGroupsCoroutine(fragment: AppGroupAdapter) {
    val groups = AppDatabase.getDatabase(fragment.requireContext()).appGroupDao().getAllGroups()
    withContext(Dispatchers.Main) { refreshGroupsCoroutine(fragment, groups) }
}
