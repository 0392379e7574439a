/*
 * Runnable that reports one finished nightly step: it writes a debug entry, records the step in
 * the adapter, appends a log line and refreshes the screen.
 */
package app.ui.handlers

import xp.DebugLog
import com.ralvotro.reality.ui.activity.NightlyActivity

class NightlyStepRunnable(
    private val stepNum: Int,
    private val stepName: String,
    private val detail: String?,
    private val activity: NightlyActivity,
    private val CHANNEL_ID: String
) : Runnable {
    override fun run() {
        DebugLog.log("Nightly: Step $stepNum completed - $stepName ${detail?.let { "($it)" } ?: ""}")
        // A null detail shows as "Completed" in the adapter but as "Done" in the log text.
        val displayDetail = detail ?: "Completed"
        activity.stepAdapter.logStep(displayDetail, stepNum, CHANNEL_ID, 2)
        activity.appendLog("Step $stepNum OK: ${detail ?: "Done"}")
        activity.refresh()
    }
}
