/*
 * Deletes one stored Tapasya session through the activity's database DAO; run must be called from
 * a coroutine.
 */
package app.ui.handlers

import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.ui.activity.TapasyaActivity

class DeleteSessionTask(private val activity: TapasyaActivity, private val session: TapasyaSession) {

    suspend fun run() {
        activity.db.tapasyaSessionDao().delete(session)
    }
}
