/*
 * Reads all app groups from the database on the caller's coroutine context and turns their count
 * into a one-line summary. It then switches to the main thread to show that summary in the main
 * screen's groups text.
 */
package app.ui.handlers

import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.AppGroupEntity
import com.ralvotro.reality.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppGroupLoader(private val activity: MainActivity) {

    suspend fun load() {
        val db = AppDatabase.getDatabase(activity.applicationContext)

        // Fetch from DB
        val groups = db.appGroupDao().getAllGroups()
        // An empty list gives "Not configured"; three groups give "3 active groups".
        val summary = if (groups.isEmpty()) "Not configured" else "${groups.size} active groups"

        // Apply to UI (Main)
        withContext(Dispatchers.Main) {
            // Views may only be touched on the main thread, so only this step runs there.
            GroupSummaryUpdater(activity, summary, groups)
        }
    }

    private fun GroupSummaryUpdater(activity: MainActivity, summary: String, groups: List<AppGroupEntity>) {
        activity.binding.tvGroupsSummary.text = summary
    }
}
