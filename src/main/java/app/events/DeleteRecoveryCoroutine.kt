package app.events

import app.notify.NotificationUtil
import com.ralvotro.reality.ui.activity.ReminderActivity

/**
 * After a reminder is moved to the recycle bin or restored from it: sets the reminders' alarms
 * again, so a deleted one no longer rings and a restored one does.
 */
suspend fun DeleteRecoveryCoroutine(activity: ReminderActivity, unused: Any?) {
    NotificationUtil.rescheduleAll(activity)
}
