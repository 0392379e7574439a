/*
 * Pushes a fresh calendar event list into the Tapasya screen's adapter, redraws the whole list,
 * and ends the pull-to-refresh spinner.
 */
package app.ui.handlers

import com.ralvotro.reality.data.repository.CalendarRepository.CalendarEvent
import com.ralvotro.reality.ui.activity.TapasyaActivity

class TapasyaCalendarUpdater(
    private val activity: TapasyaActivity,
    private val events: ArrayList<CalendarEvent>
) {

    suspend fun update() {
        val adapter = activity.calendarAdapter

        adapter.events = events
        adapter.notifyDataSetChanged()
        activity.binding.swipeRefresh.isRefreshing = false
    }
}
