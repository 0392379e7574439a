/*
 * Deletes a group from the database, then broadcasts the focus-mode refresh action, then calls
 * saveAppGroups on the fragment, in that order.
 */
package app.limit.ui

import android.content.Intent
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.AppGroupEntity

suspend fun deleteGroupCoroutine(fragment: AppGroupAdapter, group: AppGroupEntity) {
    AppDatabase.getDatabase(fragment.requireContext()).appGroupDao().delete(group)
    fragment.requireContext().sendBroadcast(Intent("com.ralvotro.reality.refresh.focus_mode"))
    fragment.saveAppGroups()
}
