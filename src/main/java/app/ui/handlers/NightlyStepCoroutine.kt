/*
 * Runs one nightly protocol step, logging its start and marking it running, and records failures
 * in the log and the step list. isRunning is cleared however the step ends.
 */
package app.ui.handlers

import com.ralvotro.reality.data.NightlyProtocolExecutor
import com.ralvotro.reality.ui.activity.NightlyActivity
import kotlin.coroutines.cancellation.CancellationException

suspend fun NightlyActivity.runNightlyStep(step: Int) {
    try {
        val executor = NightlyProtocolExecutor(this, targetDate, this)
        appendLog("Starting Step $step...")
        stepAdapter.updateStep("Running...", step, null, 1)
        executor.executeSpecificStep(step)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        appendLog("Error: ${exception.message}")
        stepAdapter.updateStep(exception.message ?: "Failed", step, null, 4)
    } finally {
        isRunning = false
    }
}
