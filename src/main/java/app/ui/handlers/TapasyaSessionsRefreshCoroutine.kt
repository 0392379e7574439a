/*
 * Loads the day's tapasya sessions on the IO dispatcher, hands them to the adapter and toggles
 * between the list and the empty view.
 */
package app.ui.handlers

import android.view.View
import com.ralvotro.reality.ui.activity.TapasyaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TapasyaSessionsRefreshCoroutine(
    private val activity: TapasyaActivity,
    private val dayStart: Long,
    private val dayEnd: Long
) {
    suspend fun run() {
        val sessions = withContext(Dispatchers.IO) { TapasyaSessionsLoader(activity, dayStart, dayEnd).run() }
        // notifyDataSetChanged redraws every row since the whole list is swapped.
        activity.sessionAdapter.sessions = sessions
        activity.sessionAdapter.notifyDataSetChanged()
        // Exactly one of the two views is visible: the empty view when no sessions come back,
        // otherwise the list.
        activity.binding.emptyView.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
        activity.binding.sessionsList.visibility = if (sessions.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
