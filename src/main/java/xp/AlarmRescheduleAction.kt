/*
 * Reschedules the next reminder when invoked, logging and printing any exception so that it does
 * not reach the caller.
 */
package xp

import android.content.Context

class AlarmRescheduleAction(private val context: Context) {
    suspend operator fun invoke() {
        try {
            SmartSleepUtils.scheduleNextReminder(context)
        } catch (e: Exception) {
            DebugLog.log("ALARM ERROR: " + e.message)
            e.printStackTrace()
        }
    }
}
