package app.ui.handlers

import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.ui.activity.TapasyaActivity

/** Deletes a stored Tapasya session and redraws the day's list. */
suspend fun TapasyaSessionUpdater(activity: TapasyaActivity, session: TapasyaSession) {
    DeleteSessionTask(activity, session).run()
    activity.loadDayData()
}

/** A calendar event picked for a session: a session named after it, as long as the event. */
fun TapasyaActivity.onCalendarEventSelected(event: com.ralvotro.reality.data.repository.CalendarRepository.CalendarEvent) {
    startSession(((event.endTime - event.startTime) / 60_000L).toInt(), 0, event.title)
}
