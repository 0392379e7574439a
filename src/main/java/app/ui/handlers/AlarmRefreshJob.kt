/*
 * Suspending job that passes the alarm activity's application context to
 * SmartSleepUtils.autoConfirmSleep.
 */
package app.ui.handlers

import xp.SmartSleepUtils
import com.ralvotro.reality.ui.activity.AlarmActivity

suspend fun AlarmRefreshJob(activity: AlarmActivity) {
    val context = activity.applicationContext
    SmartSleepUtils.autoConfirmSleep(context)
}
