/*
 * Decides which focus period applies right now by checking sources in a fixed order: bedtime, a
 * manual session, a current calendar event, then saved automatic schedules. The first match wins
 * and gives its end in epoch milliseconds. With no match, an inactive NONE status with end time 0
 * is returned. Ranges use minutes since midnight and wrap past midnight when start is not below
 * end.
 */
package xp

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.util.Calendar

class FocusStatusResolver(context: Context) {
    private val preferencesLoader = SavedPreferencesLoader(context)
    private val database = AppDatabase.getDatabase(context)

    suspend fun getCurrentFocusStatus(): FocusStatus {
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        val currentTimeInMins = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)

        val bedtimeData = preferencesLoader.getBedtimeData()
        if (bedtimeData.isEnabled) {
            val start = bedtimeData.startTimeInMins
            val end = bedtimeData.endTimeInMins
            // For a wrapping window such as start 1320 (22:00) and end 420 (07:00), both 1410
            // (23:30) and 360 (06:00) match, but 720 (12:00) does not. When start equals end,
            // every minute matches.
            val inRange = if (start < end) (currentTimeInMins in start..<end)
            else (currentTimeInMins >= start || currentTimeInMins < end)

            if (inRange) {
                // In a wrapping window the end falls tomorrow if the time is still before
                // midnight, for example 23:30 with end 07:00, and today otherwise.
                val endMs = if (start < end) minutesTodayToMillis(end)
                else if (currentTimeInMins >= start) minutesTomorrowToMillis(end)
                else minutesTodayToMillis(end)
                return FocusStatus(true, FocusType.BEDTIME, endMs, "Bedtime Mode")
            }
        }

        val focusModeData = preferencesLoader.getFocusModeData()
        if (focusModeData.isTurnedOn) {
            if (focusModeData.endTime > now) {
                return FocusStatus(true, FocusType.MANUAL_FOCUS, focusModeData.endTime, "Focus Session")
            } else {
                // An expired manual session is switched off and saved, so later calls skip it.
                focusModeData.isTurnedOn = false
                preferencesLoader.saveFocusModeData(focusModeData)
            }
        }

        val currentEvents = database.calendarEventDao().getCurrentEvents(now)
        if (currentEvents.isNotEmpty()) {
            // Only the first event the DAO returns is used.
            val event = currentEvents.first()
            return FocusStatus(true, FocusType.CALENDAR, event.endTime, event.title)
        }

        val schedules = preferencesLoader.loadAutoFocusHoursList()
        for (item in schedules) {
            // An empty repeatDays list lets the schedule apply on any day; otherwise it is matched
            // against Calendar.DAY_OF_WEEK values.
            if (item.repeatDays.isNotEmpty() && !item.repeatDays.contains(currentDay)) continue
            val start = item.startTimeInMins
            val end = item.endTimeInMins
            val inRange = if (start < end) (currentTimeInMins in start..<end)
            else (currentTimeInMins >= start || currentTimeInMins < end)

            if (inRange) {
                val endMs = if (start < end) minutesTodayToMillis(end)
                else if (currentTimeInMins >= start) minutesTomorrowToMillis(end)
                else minutesTodayToMillis(end)
                return FocusStatus(true, FocusType.SCHEDULE, endMs, item.title)
            }
        }
        return FocusStatus(false, FocusType.NONE, 0, "")
    }

    /**
     * Builds today's local time from minutes since midnight; for example, 420 gives 07:00:00.
     */
    private fun minutesTodayToMillis(minutes: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, minutes / 60)
        calendar.set(Calendar.MINUTE, minutes % 60)
        calendar.set(Calendar.SECOND, 0)
        return calendar.timeInMillis
    }

    private fun minutesTomorrowToMillis(minutes: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendar.set(Calendar.HOUR_OF_DAY, minutes / 60)
        calendar.set(Calendar.MINUTE, minutes % 60)
        calendar.set(Calendar.SECOND, 0)
        return calendar.timeInMillis
    }
}
