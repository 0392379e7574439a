/*
 * Deletes calendar events older than the largest possible Long cutoff. It then calls Disconnect on
 * the main dispatcher, whatever thread ran the delete.
 */
package app.ui.handlers

import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScheduleListActivity.ScheduleListDeleteCoroutine() {
    val dao = AppDatabase.getDatabase(applicationContext).calendarEventDao()
    dao.deleteOldEvents(Long.MAX_VALUE)
    withContext(Dispatchers.Main) {
        Disconnect()
    }
}
