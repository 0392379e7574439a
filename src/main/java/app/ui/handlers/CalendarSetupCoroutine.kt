package app.ui.handlers

import app.auth.FetchCalendarEventsAction
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlin.coroutines.Continuation

/**
 * The Calendar connector's setup, run by ProfileActivity.connectService on IO: reads today's events of the primary calendar (FetchCalendarEventsAction) to check Calendar access.
 * Its result is the message shown.
 */
class CalendarSetupCoroutine(private val activity: ProfileActivity, continuation: Continuation<*>?) : suspend (ProfileActivity) -> String {
    override suspend fun invoke(p1: ProfileActivity): String =
        (FetchCalendarEventsAction(activity, "primary", System.currentTimeMillis(), System.currentTimeMillis() + 86_400_000L, null).invokeSuspend(Unit) as? List<*>)?.let { "${it.size} events today" } ?: throw IllegalStateException("Could not read the calendar")
}
