package app.ui.handlers

import app.healthconnect.DiaryRepository
import xp.SmartSleepUtils
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import java.time.LocalDate

/**
 * Infers today's sleep window and shows it on [HealthDashboardActivity].
 */
suspend fun DashboardSyncCoroutine(host: HealthDashboardActivity) {
    // The same date is used for both the check and the inference, so both refer to one day even if
    // midnight passes between them.
    val today = LocalDate.now()
    val chain = DiaryRepository(host)
    
    // If today already has a sleep session, nothing to infer
    if (chain.hasSleepSession(today)) return
    
    val timeWindow = SmartSleepUtils.inferSleepWindow(host, today, false)
    // When no window can be inferred, the activity is left unchanged.
    if (timeWindow != null) {
        val (bedTime, wakeTime) = timeWindow
        host.applySleepWindow(bedTime, wakeTime)
    }
}
