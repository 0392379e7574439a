package app.ui.handlers

import app.healthconnect.DiaryRepository
import com.ralvotro.reality.ui.activity.SmartSleepActivity

/** Stores a confirmed sleep session in Health Connect, then reloads the screen's sessions. */
class SmartSleepSync(private val activity: SmartSleepActivity, private val model: SleepSessionUiModel) {
    suspend fun run() {
        model.isSyncing = true
        SmartSleepActivity.renderSessions(activity)
        DiaryRepository(activity).syncSleep(model.start, model.end, null)
        loadSmartSleep(activity)
    }
}
