/*
 * Loads today's sleep sessions into the activity's list and renders them. When DiaryRepository
 * returns records, each becomes a session that also keeps its times as the original; otherwise an
 * inferred window, if one exists, becomes the only session, and inferSleepWindow is asked to save
 * it.
 */
package app.ui.handlers

import app.healthconnect.DiaryRepository
import xp.SmartSleepUtils
import com.ralvotro.reality.ui.activity.SmartSleepActivity

suspend fun loadSmartSleep(activity: SmartSleepActivity) {
    val records = DiaryRepository(activity).getSleepSessions(activity.today)

    // Clearing first keeps a reload from duplicating sessions; rendering still runs with an empty
    // list when nothing is found.
    activity.sessions.clear()

    if (records.isNotEmpty()) {
        for ((start, end) in records) {
            activity.sessions.add(
                SleepSessionUiModel(
                    start = start,
                    end = end,
                    originalStart = start,
                    originalEnd = end,
                ),
            )
        }
        SmartSleepActivity.renderSessions(activity)
    } else {
        val inferredWindow = SmartSleepUtils.inferSleepWindow(activity, activity.today, shouldSave = true)
        if (inferredWindow != null) {
            val (start, end) = inferredWindow
            activity.sessions.add(
                SleepSessionUiModel(
                    start = start,
                    end = end,
                ),
            )
        }

        SmartSleepActivity.renderSessions(activity)
    }
}
