/*
 * Queries the activity database's tapasya session DAO for sessions between the given day bounds.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.TapasyaActivity

class TapasyaSessionsLoader(
    private val activity: TapasyaActivity,
    private val dayStart: Long,
    private val dayEnd: Long
) {
    suspend fun run() =
        activity.db.tapasyaSessionDao().getSessionsForDay(dayStart, dayEnd)
}
