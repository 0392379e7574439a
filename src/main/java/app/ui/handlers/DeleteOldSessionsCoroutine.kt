/*
 * Deletes stored Tapasya sessions older than the cutoff through the activity's database DAO.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.TapasyaActivity

suspend fun deleteOldSessionsCoroutine(activity: TapasyaActivity, cutoffTime: Long) {
    val db = activity.db
    val dao = db.tapasyaSessionDao()
    dao.deleteOldSessions(cutoffTime)
}
