package com.ralvotro.reality.utils

import android.content.Context
import app.notify.NotificationUtil

/** Sets the system alarms of the coming reminders again, as when reminders are turned back on. */
object AlarmReschedulerHelper {
    fun rescheduleUpcomingSystemAlarms(context: Context) = NotificationUtil.rescheduleAll(context)
}
