package app.ui.handlers

import com.ralvotro.reality.data.NightlyProtocolExecutor
import com.ralvotro.reality.ui.activity.NightlyActivity

/**
 * Removes old nightly entries for the date shown in [NightlyActivity].
 */
suspend fun NightlyCleanupCoroutine(host: NightlyActivity) {
    // The date is read once, so the cleanup uses the date that was selected when this ran.
    val date = host.selectedDate
    NightlyProtocolExecutor.cleanupOldEntries(host, date)
}
