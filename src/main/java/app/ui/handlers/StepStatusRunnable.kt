/*
 * Applies one step status update to the nightly screen: it logs the event and updates the step
 * adapter and status line, and on errors it also shows a toast and reopens the Start button for a
 * retry.
 */
package app.ui.handlers

import android.widget.Toast
import xp.DebugLog
import com.ralvotro.reality.ui.activity.NightlyActivity
import com.ralvotro.reality.ui.activity.btnStart

class StepStatusRunnable(private val stepIndex: Int, private val message: String, private val activity: NightlyActivity, private val statusCode: Int) : Runnable {
    override fun run() {
        // Status 0 marks a start, 1 a skip and any other value an error; the adapter codes passed
        // for these are 1, 3 and 4.
        when (statusCode) {
            0 -> {
                DebugLog.log("Nightly: Step $stepIndex started - $message")
                activity.stepAdapter.updateStep("Running...", stepIndex, null, 1)
                activity.showStatus("Step $stepIndex: $message...")
            }
            1 -> {
                DebugLog.log("Nightly: Step $stepIndex skipped - $message")
                activity.stepAdapter.updateStep(message, stepIndex, null, 3)
                activity.showStatus("Step $stepIndex Skipped: $message")
            }
            else -> {
                DebugLog.log("Nightly: Error at step $stepIndex - $message")
                // Step indexes of 0 or below get no adapter update, only the status text and the
                // toast.
                if (stepIndex > 0) {
                     activity.stepAdapter.updateStep(message, stepIndex, null, 4)
                }
                activity.showStatus("ERROR (Step $stepIndex): $message")
                Toast.makeText(activity, "Error: $message", Toast.LENGTH_LONG).show()
                // Clearing isRunning lets the Start listener accept taps again.
                activity.isRunning = false
                activity.binding.btnStart.isEnabled = true
                activity.binding.btnStart.text = "Retry"
            }
        }
    }
}
